package com.mw.torlevel.bean

/**
 * formattedPrice is declared in the body, so equals, hashCode, toString and copy ignore it. Two
 * details differing only in price compare equal.
 */
data class BillingFlowDetail(
    val productId : String,
    val basePlanId : String,
    val offerId : String,
    val type: String
){
    var formattedPrice : String = ""
}
