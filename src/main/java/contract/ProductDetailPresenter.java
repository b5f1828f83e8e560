package contract;

/** The product page's presenter as its view calls it. */
public interface ProductDetailPresenter {

    /** The product shown (the id the page was opened with). */
    long getGoodsId();

    /** Asks the server for the product's details and shows them (or the network error). */
    void loadProductDetail();

    void onDestroy();
}
