/*
 * Immutable wrapper for a single non-null content string, with value-based equality.
 */
package com.belbera.customizechanger.bean

data class WithdrawNoticeBean(
    val content: String
)
