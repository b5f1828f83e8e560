/*
 * Searches creators a page at a time and follows or unfollows them. search() cancels any running
 * load, optionally resets to page 0, and asks for the next page. Each answer advances page only
 * when a list arrives. Page 1 shows the error, empty or refreshed state, and later pages are
 * appended. Every load ends with onLoadFinished. All requests share one CompositeSubscription.
 */
package creatorsearch;

import com.belbera.customizechanger.bean.MyFunsBean;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.SearchCreatorResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiServiceProvider;
import presenter.ActivityPresenter;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Searches creators by the word a page at a time: a refresh asks page 1 (none: the empty state, a failure: the
 * error state), each next page is appended. Search type 1 (the creators shown inside another page) never pages.
 */
public class CreatorPresenter extends ActivityPresenter<CreatorView> {

    static final int PAGE_SIZE = 20;

    public int searchType;
    /**
     * The last page that arrived with a list; every request asks for page + 1.
     */
    private int page;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Subscription loadSubscription;

    public int getSearchType() {
        return searchType;
    }

    public void search(String keyword, boolean isRefresh) {
        // Removing the previous load from the composite also unsubscribes it, so a stale answer
        // cannot arrive after the new search.
        if (loadSubscription != null) {
            subscriptions.remove(loadSubscription);
        }
        if (isRefresh) {
            // A refresh starts again from page 1; without it, search continues from the current
            // page.
            page = 0;
        }
        load(keyword, page + 1);
    }

    /**
     * Asks for the next page without cancelling a load that is already running.
     */
    public void loadPage(String keyword) {
        load(keyword, page + 1);
    }

    private void load(String keyword, final int curPage) {
        subscriptions.add(loadSubscription = ApiServiceProvider.getApiService().searchCreator(keyword, curPage, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<SearchCreatorResult>>() {
                    @Override
                    public void onNext(ResultData<SearchCreatorResult> data) {
                        List<MyFunsBean> list = data.getResult() == null ? null : data.getResult().getData();
                        // With no list, page stays as it was, so the next request asks for the
                        // same page again; only a failed first page shows the error state.
                        if (list == null) {
                            if (curPage == 1) {
                                view.showError();
                            }
                            view.onLoadFinished();
                            return;
                        }
                        // Page advances only here, after a list has arrived.
                        page = curPage;
                        if (curPage == 1) {
                            // An empty first page shows the empty state; an empty later page is
                            // still passed to onMoreDataLoaded.
                            if (list.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.onDataRefreshed(list);
                            }
                        } else {
                            view.onMoreDataLoaded(list);
                        }
                        view.onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page leaves the shown list alone and only ends the load.
                        if (curPage == 1) {
                            view.showError();
                        }
                        view.onLoadFinished();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /** Follows the creator of the row, or stops following it; onChanged runs when the server agrees. */
    public void follow(final MyFunsBean creator, final Runnable onChanged) {
        // The action is taken from the bean's current value: "1" sends remove, anything else sends
        // add.
        final boolean following = "1".equals(creator.getFollow());
        Map<String, String> params = new HashMap<>();
        params.put("creatorId", String.valueOf(creator.getId()));
        params.put("op", following ? "remove" : "add");
        subscriptions.add(ApiServiceProvider.getApiService().follow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<Void>>() {
                    @Override
                    public void onNext(ResultData<Void> data) {
                        // Any ret other than 200, and any error, leaves the bean unchanged and
                        // does not call onChanged.
                        if (data.getRet() == 200) {
                            creator.setFollow(following ? "0" : "1");
                            onChanged.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
