/*
 * Pages the fans list from the server and flips a fan's follow mark. load serves both the first
 * page and each next one, keyed by page number. Its result decides among replacing rows,
 * appending, the empty state and the end of paging. prepare must run before any request because it
 * creates the composite the requests join, and release cancels them all.
 */
package funspresenter;

import com.belbera.customizechanger.bean.MyFunsBean;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.ResultMyFunsData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiServiceProvider;
import funscontract.MyFunsPresenter;
import funscontract.MyFunsView;
import presenter.ActivityPresenter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the user's fans a page at a time: the first page fills the list (none: the empty state), each next page
 * is appended, a short page ends the paging. Follow-back changes a fan's mark in place.
 */
public final class MyFunsPresenterImpl extends ActivityPresenter<MyFunsView> implements MyFunsPresenter {

    static final int PAGE_SIZE = 20;

    private CompositeSubscription subscriptions;
    private int page;

    @Override
    public void prepare() {
        // A fresh composite each time, since release unsubscribes the old one and an unsubscribed
        // composite cancels anything added to it later.
        subscriptions = new CompositeSubscription();
        // Starting at 0 makes a loadMore before any page ask for page 1.
        page = 0;
    }

    @Override
    public void loadData() {
        load(1);
    }

    @Override
    public void loadMore() {
        load(page + 1);
    }

    private void load(final int curPage) {
        Subscription s = ApiServiceProvider.getApiService().getFansList(curPage, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<ResultMyFunsData>>() {
                    @Override
                    public void onNext(ResultData<ResultMyFunsData> data) {
                        List<MyFunsBean> list = data.getResult() == null ? null : data.getResult().getData();
                        view.finishRefresh();
                        if (list == null) {
                            // No list on page 1 shows the empty state; on a later page nothing
                            // changes and page stays, so the next loadMore asks the same page
                            // again.
                            if (curPage == 1) {
                                view.showEmptyState();
                            }
                            return;
                        }
                        page = curPage;
                        if (curPage == 1) {
                            if (list.isEmpty()) {
                                view.showEmptyState();
                                return;
                            }
                            view.setAdapterData(list);
                        } else {
                            view.appendData(list);
                        }
                        // Example: a page of 13 rows ends paging; a full page of 20 allows another
                        // request, and if that returns 0 rows they are appended and paging ends.
                        if (list.size() < PAGE_SIZE) {
                            view.showNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.finishRefresh();
                        if (curPage == 1) {
                            view.showEmptyState();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        subscriptions.add(s);
    }

    @Override
    public void follow(final MyFunsBean fan, final int position) {
        // The current mark decides the op: a followed fan ("1") is removed, any other value is
        // added.
        final boolean following = "1".equals(fan.getFollow());
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(fan.getId()));
        params.put("op", following ? "remove" : "add");
        Observable<ResultData<Void>> call = ApiServiceProvider.getApiService().followUser(params);
        subscriptions.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<Void>>() {
                    @Override
                    public void onNext(ResultData<Void> data) {
                        if (data.getRet() == 200) {
                            // The mark flips only on ret 200, so a refused or failed request
                            // leaves the row as it was.
                            fan.setFollow(following ? "0" : "1");
                            view.notifyItemChangedAt(position);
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

    @Override
    public void release() {
        // Guards a release that comes before prepare, when no composite exists yet.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
