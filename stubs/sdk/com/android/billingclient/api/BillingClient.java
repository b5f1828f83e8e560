/* Stand-in for Google Play Billing (com.android.billingclient:billing 5.x): BillingClient. There is no Play
   store here: the client connects at once, knows no product until a test puts one in PlayStore, finds no purchase
   (the user has paid nothing), and a billing flow it starts stays open until a test's own call finishes it.
   Called members only. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Ignored here, and build() never checks it; the real 5.x builder throws unless pending
         * purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            Client client = new Client(listener);
            PlayStore.clients.add(client);
            return client;
        }
    }

    /** The one client kind of the stand-in, answering from PlayStore. */
    static final class Client extends BillingClient {
        final PurchasesUpdatedListener listener;
        private boolean ready;

        Client(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            ready = true;
            // Setup is reported before startConnection returns, not later from a Play service, and
            // onBillingServiceDisconnected is never called.
            stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK));
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            // Any feature name counts as supported once connected.
            return BillingResult.of(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED);
            }
            // Only the first entry's product id is checked; the activity and the offer token go
            // unused.
            ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
            if (PlayStore.product(details.getProductId()) == null) {
                return BillingResult.of(BillingResponseCode.ITEM_UNAVAILABLE);
            }
            PlayStore.openFlows.add(details.getProductId());
            return BillingResult.of(BillingResponseCode.OK);
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
            if (!ready) {
                l.onProductDetailsResponse(BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails details = PlayStore.product(product.productId);
                if (details != null && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
            l.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), found);
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
            if (!ready) {
                l.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
                return;
            }
            // Purchases of every product type come back, while the real query returns only the
            // requested type.
            l.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), new ArrayList<>(PlayStore.purchases));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
            // There is no readiness check here, unlike the real client, which answers
            // SERVICE_DISCONNECTED.
            for (Purchase purchase : PlayStore.purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    l.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK));
                    return;
                }
            }
            l.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED));
        }
    }
}
