/*
 * Banner item holding a url; viewType defaults to 1 when not given.
 */
package com.belbera.customizechanger.bean

data class StickerProductBannerBean(
    val url: String,
    val viewType: Int = 1
)
