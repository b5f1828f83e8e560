package followlistener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belbera.customizechanger.ui.fragment.follow.view.FollowWpListLayout;

/**
 * Scrolling the follow list: near its end (the last row of a column within a screen's span count) the next page
 * is asked, unless one is loading, the list refreshes or no more are left; when it stops, the rows on screen are
 * counted as seen.
 */
public final class FollowWpScrollListener extends RecyclerView.OnScrollListener {

    public final FollowWpListLayout layout;

    public FollowWpScrollListener(FollowWpListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || layout.view == null || !(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            return;
        }
        int[] last = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null);
        int max = 0;
        for (int p : last) {
            max = Math.max(max, p);
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && max >= adapter.getItemCount() - 1 - layout.spanCount
                && layout.view.hasMoreData() && !layout.view.isLoadingMore() && !layout.view.isRefreshing()) {
            layout.view.startLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layout.impressionTracker != null) {
            layout.impressionTracker.reportExposure(recyclerView);
        }
    }
}
