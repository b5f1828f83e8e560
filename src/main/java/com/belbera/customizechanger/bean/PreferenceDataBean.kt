/*
 * Holds style and type preference lists, empty by default; @Keep shields it from code shrinking.
 */
package com.belbera.customizechanger.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PreferenceDataBean(
        var styles: List<PreferenceDataChildBean> = ArrayList<PreferenceDataChildBean>(),
        var types: List<PreferenceDataChildBean> = ArrayList<PreferenceDataChildBean>()
)
