/*
 * Immutable pair of a product id and its product type string.
 */
package com.mw.torlevel.bean;

public final class SkuInfo {

    public final String productId;
    public final String type;

    public SkuInfo(String productId, String type) {
        this.productId = productId;
        this.type = type;
    }
}
