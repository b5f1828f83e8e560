/*
 * Drives the creator recommend page. loadCreators hides the reload group, shows loading and
 * fetches the recommended creators, then shows them or, on a missing list or an error, the reload
 * group. followSelected follows each picked creator concurrently and opens the main screen once
 * all answers are in. Both calls keep their subscription in one composite that release clears.
 */
package recommendcontract;

import com.belbera.customizechanger.bean.CreatorRecommendBean;
import com.belbera.customizechanger.bean.ListUserFollowBean;
import com.belbera.customizechanger.bean.ResultData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiServiceProvider;
import presenter.ActivityPresenter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the creators the server recommends (loading shown meanwhile, the reload group on a failure) and follows
 * the ones the user picked before the app opens.
 */
public class CreatorRecommendPresenter extends ActivityPresenter<CreatorRecommendView> {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void loadCreators() {
        // The reload group is hidden first, so a retry started from it does not leave it on screen
        // over the loading state.
        view.showNetworkGroup(false);
        view.showLoading(true);
        subscriptions.add(ApiServiceProvider.getApiService().getRecommendCreators()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<CreatorRecommendBean>>() {
                    @Override
                    public void onNext(ResultData<CreatorRecommendBean> data) {
                        view.showLoading(false);
                        // A reply without a result or a list is treated like a network failure;
                        // ret is not looked at here.
                        if (data.getResult() == null || data.getResult().getCreatorVoList() == null) {
                            view.showNetworkGroup(true);
                            return;
                        }
                        view.showCreators(data.getResult().getCreatorVoList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        view.showNetworkGroup(true);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /** Follows each picked creator not followed yet; once the server has answered them all, the app opens. */
    public void followSelected(List<ListUserFollowBean.CreatorVoListBean> creators) {
        List<Observable<ResultData<Void>>> follows = new ArrayList<>();
        for (ListUserFollowBean.CreatorVoListBean creator : creators) {
            // Creators already followed are skipped even if picked, so nobody is followed twice;
            // unpicked ones are skipped too.
            if (creator.isSelected() && creator.isFollow() == 0) {
                Map<String, String> params = new HashMap<>();
                params.put("creatorId", String.valueOf(creator.getCreatorId()));
                params.put("op", "add");
                // Each request gets its own io subscription, so merge runs them side by side
                // instead of one after another.
                follows.add(ApiServiceProvider.getApiService().follow(params).subscribeOn(Schedulers.io()));
            }
        }
        // With nothing to follow, the app opens at once, without loading or any request.
        if (follows.isEmpty()) {
            view.openMainActivity();
            return;
        }
        view.showLoading(true);
        subscriptions.add(Observable.merge(follows)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<Void>>() {
                    // Single answers are ignored: a reply with a non-200 ret still counts as done,
                    // and only a thrown error stops the chain.
                    @Override
                    public void onNext(ResultData<Void> data) {
                    }

                    // Merge stops at the first failure and cancels the other follows. The reload
                    // group shows and the app does not open.
                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        view.showNetworkGroup(true);
                    }

                    // Reached only after every merged follow has answered.
                    @Override
                    public void onCompleted() {
                        view.showLoading(false);
                        view.openMainActivity();
                    }
                }));
    }

    /**
     * Cancels any pending load or follow, so no callback reaches the view after this.
     */
    public void release() {
        subscriptions.clear();
    }
}
