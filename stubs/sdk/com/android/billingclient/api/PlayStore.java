/* Stand-in for Google Play Billing: the store behind the stand-in BillingClient. It starts with no product and no
   purchase. Its members are package-private: only a test's own code in this package can put a product in it or
   finish an open billing flow; nothing in the app can. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

final class PlayStore {
    static final List<BillingClient.Client> clients = new ArrayList<>();
    static final List<ProductDetails> products = new ArrayList<>();
    static final List<Purchase> purchases = new ArrayList<>();
    static final List<String> openFlows = new ArrayList<>();

    private PlayStore() {
    }

    static ProductDetails product(String productId) {
        for (ProductDetails details : products) {
            if (details.getProductId().equals(productId)) {
                return details;
            }
        }
        return null;
    }
}
