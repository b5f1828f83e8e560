/*
 * Holds a user's sex, birthday and chosen image type and style ids.
 */
package com.belbera.customizechanger.ui.fragment.perfect.impl

import androidx.annotation.Keep

@Keep
data class UserBaseInfo(
        var sex: Int? = null,
        var birthday: String? = null,
        var imageTypes: List<Int> = arrayListOf(),
        var imageStyles: List<Int> = arrayListOf()
)
