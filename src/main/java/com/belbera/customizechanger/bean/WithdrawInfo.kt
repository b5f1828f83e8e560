/*
 * Mutable holder for one nullable amount string; copies and equality compare by value.
 */
package com.belbera.customizechanger.bean

data class WithdrawInfo(
    var amount: String?
)
