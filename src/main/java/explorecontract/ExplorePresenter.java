/*
 * Loads the explore page data from the API service on an IO thread and handles the answer on the
 * main thread. Each loadDiscover() call first shows the loading state and unsubscribes the
 * previous request, so only the latest answer reaches the view. A good answer is kept in
 * discoverBean, which ExploreScrollListener reads to learn whether a banner row sits above the
 * type rows; a null result or an error shows the network state and keeps the earlier bean.
 */
package explorecontract;

import com.belbera.customizechanger.bean.DiscoverBean;
import com.belbera.customizechanger.bean.LayoutState;
import com.belbera.customizechanger.bean.ResultData;

import java.util.HashMap;

import app.network.ApiServiceProvider;
import presenter.ActivityPresenter;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The explore tab: loads the page (banners and types) from the content server; a failed load shows the network state. */
public final class ExplorePresenter extends ActivityPresenter<ExploreContractView> {
    public DiscoverBean discoverBean;
    public Subscription subscription;

    public DiscoverBean getDiscoverBean() {
        return discoverBean;
    }

    public void loadDiscover() {
        if (view != null) {
            view.showState(LayoutState.STATE_LOADING);
        }
        // Cancelling the older request keeps a retry from racing it and showing a stale page or
        // state.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = ApiServiceProvider.getApiService().getDiscover(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    DiscoverBean bean = result != null ? result.getResult() : null;
                    // With no view attached the answer is dropped and discoverBean is left
                    // unchanged.
                    if (view == null) {
                        return;
                    }
                    if (bean == null) {
                        view.showState(LayoutState.STATE_NETWORK);
                        return;
                    }
                    // Stored before showDiscover, so listeners set up while the page is shown
                    // already find the new bean.
                    discoverBean = bean;
                    view.showDiscover(bean);
                }, error -> {
                    if (view != null) {
                        view.showState(LayoutState.STATE_NETWORK);
                    }
                });
    }
}
