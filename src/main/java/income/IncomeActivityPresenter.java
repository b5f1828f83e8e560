package income;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.IncomeBean;
import com.belbera.customizechanger.bean.ResultData;

import hc.IncomeView;

import java.math.BigDecimal;
import java.util.ArrayList;

import presenter.ActivityPresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The income screen: the creator's balance, the most recent days of earnings, the chart of the last 7 or 30 days
 * from the server, and a notice while a withdrawal is in review.
 */
public final class IncomeActivityPresenter extends ActivityPresenter<IncomeView> implements hc.IncomePresenter {

    /** The recent days the screen lists (the rest: the income record list). */
    public static final int RECENT_DAYS = 5;

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void loadData() {
        reloadIncome();
        call(ApiServiceProvider.getApiService().getIncomeRecords(1, RECENT_DAYS),
                list -> view.showRecords(list == null ? new ArrayList<>() : new ArrayList<>(list)));
        loadChart(true);
    }

    @Override
    public void reloadIncome() {
        call(ApiServiceProvider.getApiService().getIncome(), income -> {
            view.setNetworkState(income == null);
            if (income != null) {
                view.showIncome(income);
                view.showNotice(notice(income));
            }
        });
    }

    @Override
    public void loadChart(boolean sevenDays) {
        call(ApiServiceProvider.getApiService().getIncomeChart(sevenDays ? 7 : 30),
                points -> view.showChart(points == null ? new ArrayList<>() : new ArrayList<>(points)));
    }

    /** A withdrawal in review is told; none: no notice. */
    String notice(IncomeBean income) {
        try {
            if (new BigDecimal(income.getPending()).signum() > 0) {
                return activity.getString(R.string.income_notice_pending, income.getPending());
            }
        } catch (RuntimeException ignored) {
            // not a number: no notice
        }
        return null;
    }

    /** One request: its result on the main thread, null when the server refused it or it failed. */
    <T> void call(Observable<ResultData<T>> request, Action1<T> onResult) {
        subscriptions.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> onResult.call(r != null && r.getRet() == 200 ? r.getResult() : null),
                        e -> onResult.call(null)));
    }
}
