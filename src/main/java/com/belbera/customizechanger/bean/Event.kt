/*
 * Holds seven read-only fields, all strings except the Int code and success.
 */
package com.belbera.customizechanger.bean

data class Event(
    val amount: String,
    val applyDate: String,
    val code: Int,
    val reason: String,
    val success: Int,
    val account: String,
    val withdraw_way: String
)
