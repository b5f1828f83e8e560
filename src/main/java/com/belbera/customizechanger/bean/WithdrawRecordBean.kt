/*
 * Immutable record: amount, balance and two timestamps as strings, plus an integer status.
 */
package com.belbera.customizechanger.bean

data class WithdrawRecordBean(
    val amount: String, val applyTime: String,
    val balance: String, val finishTime: String,
    val status: Int
)
