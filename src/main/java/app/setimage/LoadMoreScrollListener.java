/*
 * Triggers the next page load of the set-image list when a downward scroll brings the last visible
 * row within four items of the end.
 */
package app.setimage;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final SetImageFragmentView view;

    public LoadMoreScrollListener(SetImageFragmentView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Works only with a LinearLayoutManager, because the cast fails for any other layout
        // manager.
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();
        // With 20 items, last position 16 passes because 16 >= 20 - 4; dy > 0 ignores upward
        // scrolls and zero-delta layout callbacks.
        if (lastPosition >= totalItemCount - 4 && dy > 0) {
            if (!view.loadingMore && !view.noMoreData) {
                // The flag is set before loadMore so later scroll events do not start a second
                // request for the same page.
                view.loadingMore = true;
                view.presenter.loadMore();
            }
        }
    }
}
