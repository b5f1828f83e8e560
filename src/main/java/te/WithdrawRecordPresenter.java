/*
 * Loads the user's withdrawal records into IWithdrawRecordView one page at a time. loadData
 * restarts at page 1, and loadMore asks for the page after the last one loaded. Each reply sets
 * the network and empty states, appends its rows and ends the refresh.
 */
package te;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.bean.WithdrawRecordBean;

import java.util.ArrayList;

import presenter.ActivityPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import ue.IWithdrawRecordPresenter;
import ue.IWithdrawRecordView;

/** The withdrawal record list: the user's withdrawals from the server, newest first, a page at a time. */
public final class WithdrawRecordPresenter extends ActivityPresenter<IWithdrawRecordView> implements IWithdrawRecordPresenter {

    public static final int PAGE_SIZE = 20;

    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /** The last page shown (0 before the first). */
    public int page;

    @Override
    public void loadData() {
        page = 0;
        load(true);
    }

    @Override
    public void loadMore() {
        load(false);
    }

    void load(boolean first) {
        subscriptions.add(ApiServiceProvider.getApiService().getWithdrawRecords(page + 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A reply counts only with ret 200. Otherwise the network state shows and the
                    // page stays the same, so the next loadMore asks for that page again.
                    boolean ok = result != null && result.getRet() == 200;
                    view.setNetworkVisible(!ok);
                    if (ok) {
                        ArrayList<WithdrawRecordBean> rows = result.getResult() == null
                                ? new ArrayList<>() : new ArrayList<>(result.getResult());
                        page++;
                        // The empty state is only for a first load with no rows. For example, an
                        // empty page 3 just appends nothing.
                        view.setEmptyVisible(first && rows.isEmpty());
                        view.appendData(rows);
                    }
                    view.onRefresh();
                }, e -> {
                    // A thrown error shows the network state only on a first load. A failed
                    // loadMore passes false and keeps the rows already shown.
                    view.setNetworkVisible(first);
                    view.onRefresh();
                }));
    }
}
