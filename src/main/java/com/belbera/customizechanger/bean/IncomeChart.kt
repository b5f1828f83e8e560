/*
 * Wraps the list of income points that make up the profit series.
 */
package com.belbera.customizechanger.bean

import java.util.ArrayList

data class IncomeChart (
    val profit: ArrayList<IncomePoint>
)
