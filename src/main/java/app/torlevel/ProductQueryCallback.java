package app.torlevel;

/**
 * Result of a product details query started by BillingManager.removeProducts.
 */
public interface ProductQueryCallback {

    void onQueryFailed();

    void onQuerySuccess();
}
