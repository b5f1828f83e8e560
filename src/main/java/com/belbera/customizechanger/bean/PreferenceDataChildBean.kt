/*
 * Single preference entry kept from shrinking; id defaults to -1, itemType to 0.
 */
package com.belbera.customizechanger.bean

import androidx.annotation.Keep

@Keep
data class PreferenceDataChildBean(
        var id: Int = -1,
        var url: String = "",
        var name: String = "",
        var type: String = "type",
        var itemType: Int = 0
)
