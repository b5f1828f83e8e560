/*
 * Fetches the product for productId on an IO thread and reports it to the view on the main thread.
 * Each request is tracked in one CompositeSubscription that onDestroy clears. productId must be
 * set before loadProductDetail runs, because the request reads it at that moment.
 */
package productdetail;

import app.network.ApiServiceProvider;

import contract.ProductDetailView;

import presenter.ActivityPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The product page's presenter: the product of {@link #productId} from the server. */
public final class ProductDetailPresenter extends ActivityPresenter<ProductDetailView> implements contract.ProductDetailPresenter {

    public long productId;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public long getGoodsId() {
        return productId;
    }

    @Override
    public void loadProductDetail() {
        subscriptions.add(ApiServiceProvider.getApiService().getProductDetail(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The refresh indicator stops first on both paths, whatever the outcome.
                    view.finishRefresh();
                    // Only a non-null response with ret 200 and a body counts as loaded. Anything
                    // else, such as ret 500 or a null body, shows the error state without a toast.
                    if (result != null && result.getRet() == 200 && result.getResult() != null) {
                        view.showNetworkError(false);
                        view.showProductDetail(result.getResult());
                    } else {
                        view.showNetworkError(true);
                    }
                }, e -> {
                    // A thrown error shows a toast as well as the error state.
                    view.finishRefresh();
                    view.showToastMessage();
                    view.showNetworkError(true);
                }));
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes pending requests, so no callback reaches the view after destroy, and
        // it leaves the composite usable for later adds.
        subscriptions.clear();
    }
}
