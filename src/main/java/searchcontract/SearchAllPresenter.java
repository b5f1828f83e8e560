/*
 * Sends the word to the sectioned search endpoint and hands the whole answer to the view in one
 * call. A missing result shows the empty state, and a failed request shows the error state. The
 * request runs on the IO scheduler and delivers on the main thread.
 */
package searchcontract;

import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.SearchAllBean;
import com.belbera.customizechanger.ui.fragment.search.child.searchall.impl.SearchAllFragmentView;

import app.network.ApiServiceProvider;
import presenter.ActivityPresenter;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The sectioned "all" search page: one request gives the creators, the tagged wallpapers and the wallpapers matching the word. */
public class SearchAllPresenter extends ActivityPresenter<SearchAllFragmentView> {

    /**
     * Holds the running search. It is only ever cleared, never unsubscribed, so it stays reusable
     * for every later search.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /** The page its ads and detail screens report as their source. */
    public String getFromPage() {
        return "search";
    }

    public void search(String keyword) {
        // Drops a search still in flight, so an earlier word's answer cannot replace the results
        // for the new word.
        subscriptions.clear();
        subscriptions.add(ApiServiceProvider.getApiService().searchAllSections(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<SearchAllBean>>() {
                    @Override
                    public void onNext(ResultData<SearchAllBean> data) {
                        if (data.getResult() == null) {
                            view.showEmpty();
                        } else {
                            view.showSearchResult(data.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
