/*
 * Asks for the next page of withdrawal records while the list scrolls down. When the last visible
 * row is within three of the end, it sets the view's isLoading flag and calls loadMore. While that
 * flag is set, no further request goes out.
 */
package te;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.activity.withdraw.impl.WithdrawRecordActivityView;

/** Scrolling the withdrawal records near their end asks for the next page once, unless all are listed. */
public final class WithdrawRecordScrollListener extends RecyclerView.OnScrollListener {
    public final WithdrawRecordActivityView view;

    public WithdrawRecordScrollListener(WithdrawRecordActivityView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (dy <= 0 || view.isLoading || view.noMoreData || !(lm instanceof LinearLayoutManager)) {
            return;
        }
        // For example, with 20 items, the next page is asked once the last visible position
        // reaches 17.
        if (((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 3) {
            view.isLoading = true;
            view.mPresenter.loadMore();
        }
    }
}
