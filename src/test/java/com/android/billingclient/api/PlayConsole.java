package com.android.billingclient.api;

import java.util.List;

/** The test's own hand on the stand-in Play store: lists a product, finishes an open billing flow. */
public final class PlayConsole {

    public static void listProduct(String productDetailsJson) throws Exception {
        PlayStore.products.add(new ProductDetails(productDetailsJson));
    }

    public static List<String> openFlows() {
        return PlayStore.openFlows;
    }

    /** The user pays for the open flow of productId: Play reports the purchase to every client. */
    public static void completePurchase(String productId, String purchaseJson) throws Exception {
        if (!PlayStore.openFlows.remove(productId)) {
            throw new IllegalStateException("no billing flow open for " + productId);
        }
        Purchase purchase = new Purchase(purchaseJson, "signature");
        PlayStore.purchases.add(purchase);
        for (BillingClient.Client client : PlayStore.clients) {
            client.listener.onPurchasesUpdated(BillingResult.of(BillingClient.BillingResponseCode.OK), List.of(purchase));
        }
    }

    public static void reset() {
        PlayStore.products.clear();
        PlayStore.purchases.clear();
        PlayStore.openFlows.clear();
    }

    private PlayConsole() {}
}
