/*
 * Price of a one-time product: display text, currency code, micros amount.
 */
package com.mw.torlevel.bean

data class OneTimeSkuDetails(
    val formattedPrice: String = "",
    val priceCurrencyCode: String = "",
    val priceAmountMicros: Long = 0,
)
