/*
 * Watches the search grid's scrolling and asks for the next page near its end. loadMore is shared
 * with SearchRefreshListener, so both paths use one guard against overlapping loads.
 */
package searchhelper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belbera.customizechanger.ui.fragment.search.child.searchall.impl.SearchAllNewFragmentView;

/** The "all" search grid scrolled down to within 4 items of its end: the next wallpapers load (once at a time). */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    public final SearchAllNewFragmentView view;

    public ScrollListener(SearchAllNewFragmentView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        // Only downward scrolls (dy > 0) count, so scrolling up or a pass with dy 0 never triggers
        // a load.
        if (manager == null || dy <= 0) {
            return;
        }
        int[] last = manager.findLastVisibleItemPositions(null);
        int max = 0;
        for (int p : last) {
            max = Math.max(max, p);
        }
        // Example: with 20 items and spans ending at 15 and 16, max is 16, and 16 >= 20 - 4 loads.
        if (max >= manager.getItemCount() - 4) {
            loadMore(view);
        }
    }

    static void loadMore(SearchAllNewFragmentView view) {
        if (view.isRefreshing() || view.getNoMoreData()) {
            return;
        }
        view.setRefreshing(true);
        view.presenter.loadMore();
    }
}
