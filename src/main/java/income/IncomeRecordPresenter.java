package income;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.bean.IncomeRecordBean;
import com.belbera.customizechanger.bean.ResultData;

import hc.IncomeRecordView;

import java.util.ArrayList;
import java.util.List;

import presenter.ActivityPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The income record list: the creator's earnings per day from the server, newest first, a page at a time. */
public final class IncomeRecordPresenter extends ActivityPresenter<IncomeRecordView>
        implements hc.IncomeRecordPresenter {

    public static final int PAGE_SIZE = 20;

    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /** The last page shown (0 before the first). */
    public int page;

    @Override
    public void loadIncomes() {
        subscriptions.add(ApiServiceProvider.getApiService().getIncomeRecords(1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ArrayList<IncomeRecordBean> list = list(result);
                    view.setNetworkErrorVisible(list == null);
                    if (list != null) {
                        page = 1;
                        view.showIncomes(list);
                    }
                }, e -> view.setNetworkErrorVisible(true)));
    }

    @Override
    public void loadMore() {
        subscriptions.add(ApiServiceProvider.getApiService().getIncomeRecords(page + 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ArrayList<IncomeRecordBean> list = list(result);
                    if (list != null) {
                        page++;
                        view.appendIncomes(list);
                    }
                    view.onLoadMoreFinished();
                }, e -> view.onLoadMoreFinished()));
    }

    /** The page's rows; null when the server refused the request. */
    static ArrayList<IncomeRecordBean> list(ResultData<List<IncomeRecordBean>> result) {
        if (result == null || result.getRet() != 200) {
            return null;
        }
        return result.getResult() == null ? new ArrayList<>() : new ArrayList<>(result.getResult());
    }
}
