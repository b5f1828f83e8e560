/*
 * Pages through the creator's works twenty at a time in the current order. loadData() restarts at
 * page 1, loadMore() asks for the next page while the server reports one, and sortBy() reloads
 * only on a new order. Each answer goes through shown(), which replaces the list on page 1 and
 * appends otherwise. It then records page and hasNext and gives the view a copy.
 */
package records;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.WorkAnalysisBean;

import contract.WorkAnalysisContract;
import contract.WorkAnalysisViewContract;

import java.util.ArrayList;
import java.util.List;

import presenter.ActivityPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The creator's works with their counts from the server, in the order picked ("time" or "click"), a page at a time. */
public final class WorkAnalysisPresenter extends ActivityPresenter<WorkAnalysisViewContract> implements WorkAnalysisContract {

    public static final int PAGE_SIZE = 20;

    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public final List<WorkAnalysisBean.DataBean> works = new ArrayList<>();
    public String order = "time";
    public int page;
    public boolean hasNext;

    @Override
    public void loadData() {
        view.updateSortTabs(order);
        load(1);
    }

    @Override
    public void loadMore() {
        // With no next page, the refresh is ended as successful and nothing is requested.
        if (!hasNext) {
            view.finishRefreshing(true);
            return;
        }
        load(page + 1);
    }

    @Override
    public void sortBy(String order) {
        if (!order.equals(this.order)) {
            this.order = order;
            loadData();
        }
    }

    void load(int wanted) {
        // A fresh first page cancels requests still running, so a late answer for an old order
        // cannot append to the new list.
        if (wanted == 1) {
            subscriptions.clear();
        }
        subscriptions.add(ApiServiceProvider.getApiService().getWorksAnalysis(order, wanted, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> shown(wanted, result), e -> {
                    view.finishRefreshing(false);
                    // A failed first page has nothing to show, so the full error state appears; a
                    // failed later page keeps the list and only toasts.
                    if (wanted == 1) {
                        view.showNetError();
                    } else {
                        view.showToast();
                    }
                }));
    }

    void shown(int wanted, ResultData<WorkAnalysisBean> result) {
        view.finishRefreshing(result != null && result.getRet() == 200);
        if (result == null || result.getRet() != 200 || result.getResult() == null) {
            if (wanted == 1) {
                view.showNetError();
            } else {
                view.showToast();
            }
            return;
        }
        WorkAnalysisBean bean = result.getResult();
        if (wanted == 1) {
            works.clear();
        }
        if (bean.getData() != null) {
            works.addAll(bean.getData());
        }
        // page moves only on success: if page 2 fails, page stays 1 and the next loadMore asks for
        // 2 again.
        page = wanted;
        hasNext = bean.getHasNext() == 1;
        if (works.isEmpty()) {
            view.showEmpty(R.string.records_no_works);
            return;
        }
        if (hasNext) {
            view.enableRefresh();
        }
        view.showWorks(new ArrayList<>(works));
    }

    @Override
    public void release() {
        subscriptions.clear();
    }
}
