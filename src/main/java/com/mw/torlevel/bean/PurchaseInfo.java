/*
 * Wraps one billing Purchase and exposes it read-only through getPurchase.
 */
package com.mw.torlevel.bean;

import com.android.billingclient.api.Purchase;

public final class PurchaseInfo {

    private final Purchase purchase;

    public PurchaseInfo(Purchase purchase) {
        this.purchase = purchase;
    }

    public final Purchase getPurchase() {
        return this.purchase;
    }
}
