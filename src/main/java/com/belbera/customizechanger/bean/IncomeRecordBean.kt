/*
 * Mutable date, increase, total and others text fields, all defaulted so no-argument construction
 * works.
 */
package com.belbera.customizechanger.bean

data class IncomeRecordBean(
    var date: String = "",
    var increase: String = "",
    var total: String ="",
    var others: String = ""
)
