/*
 * Starts loading the next page of a follow list when the user scrolls down near its end, using
 * flags on the fragment view to avoid duplicate requests.
 */
package app.follow2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.fragment.follow.impl.MyFollowFragmentView;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final MyFollowFragmentView view;

    public InfiniteScrollListener(MyFollowFragmentView fragmentView) {
        view = fragmentView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast assumes the list uses a LinearLayoutManager.
        LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        // Fires only on downward scrolls with the last visible item within four of the end; with
        // 20 items, position 16 or later qualifies.
        if (linearLayoutManager.findLastVisibleItemPosition()
                >= linearLayoutManager.getItemCount() - 4 && dy > 0) {
            if (!view.loadingMore && !view.noMoreData) {
                // Set before the request so later scroll callbacks are skipped while it stays
                // true.
                view.loadingMore = true;
                view.presenter.showLoading();
            }
        }
    }
}
