/*
 * Fetches the records-centre totals on an IO thread and hands them to the view on the main thread.
 * A non-200 answer, a missing result or a stream error shows the network-error state instead.
 * Requests are held in one subscription set, so release() can drop them.
 */
package records;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.ui.activity.records.impl.AccountOverviewView;

import presenter.ActivityPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The creator's totals and yesterday's changes from the server. */
public final class AccountOverviewPresenter extends ActivityPresenter<AccountOverviewView> {

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public void load() {
        subscriptions.add(ApiServiceProvider.getApiService().getRecordsCenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // All three checks must pass, so a 200 answer with a null result still counts
                    // as a failure.
                    if (result != null && result.getRet() == 200 && result.getResult() != null) {
                        view.showOverview(result.getResult());
                    } else {
                        view.showNetError();
                    }
                }, e -> view.showNetError()));
    }

    public void release() {
        // clear() leaves the set open, so load() still works after a release.
        subscriptions.clear();
    }
}
