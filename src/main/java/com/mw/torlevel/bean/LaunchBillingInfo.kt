/*
 * Pairs a Google Play Billing ProductDetails with one offer token string.
 */
package com.mw.torlevel.bean

import com.android.billingclient.api.ProductDetails

data class LaunchBillingInfo(
    val productDetails: ProductDetails,
    val offerToken:String
)
