/*
 * Holds billing product details together with an initially empty thread-safe map of subscription
 * offer details keyed by string.
 */
package com.mw.torlevel.bean;

import com.android.billingclient.api.ProductDetails;

import java.util.concurrent.ConcurrentHashMap;

public final class ProductInfo {

    public final ConcurrentHashMap<String, SubsOfferDetails> offerMap;
    public final ProductDetails productDetails;

    public ProductInfo(ProductDetails productDetails) {
        this.productDetails = productDetails;
        offerMap = new ConcurrentHashMap<>();
    }
}
