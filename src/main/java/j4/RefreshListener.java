package j4;

import com.belbera.customizechanger.ui.activity.income.impl.IncomeRecordActivityView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** The income record list pulled past its end: its next page. */
public final class RefreshListener implements OnLoadMoreListener {
    public final IncomeRecordActivityView view;

    public RefreshListener(IncomeRecordActivityView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        view.isLoad = true;
        view.presenter.loadMore();
    }
}
