/*
 * Holds available, pending and total income amounts, each kept as text.
 */
package com.belbera.customizechanger.bean

data class IncomeBean (
   val available:String,
   val pending:String,
   val total :String
)
