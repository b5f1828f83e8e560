/*
 * Names a product, base plan, offer and type; the price stays settable after construction.
 */
package com.mw.torlevel.bean

data class BillingFlowDetail(
    @JvmField val productId : String,
    @JvmField val basePlanId : String,
    @JvmField val offerId : String,
    @JvmField val type: String
){
    @JvmField var formattedPrice : String = ""
}
