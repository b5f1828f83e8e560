package gc;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.activity.income.impl.IncomeRecordActivityView;

/** Scrolling the income record list near its end asks for the next page once, unless the list has all rows. */
public final class LoadMoreListener extends RecyclerView.OnScrollListener {
    public final IncomeRecordActivityView view;

    public LoadMoreListener(IncomeRecordActivityView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (dy <= 0 || view.isLoad || view.noMoreData || !(lm instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (last >= lm.getItemCount() - 3) {
            view.isLoad = true;
            view.presenter.loadMore();
        }
    }
}
