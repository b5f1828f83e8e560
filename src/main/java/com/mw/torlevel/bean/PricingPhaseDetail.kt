package com.mw.torlevel.bean

/**
 * Amount is in micros, e.g. 4990000 is 4.99; billingPeriod is an ISO 8601 duration.
 */
data class PricingPhaseDetail(
    val priceCurrencyCode: String = "",
    val getPriceAmountMicros: Long = 0,
    val billingCycleCount: Int = 0,//订阅周期数
    val formattedPrice: String = "",
    val billingPeriod: String = "",//P1M
    val recurrenceMode:Int = 0
)
