/*
 * Carries a single code value, defaulting to empty text.
 */
package com.belbera.customizechanger.bean

data class RBWeChatBind(
    val code: String = ""
)
