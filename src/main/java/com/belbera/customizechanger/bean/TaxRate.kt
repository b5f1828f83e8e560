/*
 * Wraps a nullable tax rate as a float.
 */
package com.belbera.customizechanger.bean

data class TaxRate(
    var taxRate: Float?
)
