/*
 * One subscription pricing phase: price, currency, cycle count, period and recurrence mode, each
 * defaulting to empty or zero.
 */
package com.mw.torlevel.bean

data class PricingPhaseDetail(
    @JvmField val priceCurrencyCode: String = "",
    @JvmField val getPriceAmountMicros: Long = 0,
    @JvmField val billingCycleCount: Int = 0,//订阅周期数
    @JvmField val formattedPrice: String = "",
    @JvmField val billingPeriod: String = "",//P1M
    @JvmField val recurrenceMode:Int = 0
)
