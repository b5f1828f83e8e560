package com.belbera.customizechanger.bean

/**
 * Generated equals and hashCode still compare fullDate, though toString omits it.
 */
data class IncomePoint (
    val date: String,
    val fullDate: String,
    val value: Float
) {
    // fullDate is left out of the text form
    override fun toString(): String {
        return "IncomePoint(date='$date', value=$value)"
    }
}
