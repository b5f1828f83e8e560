/*
 * Scroll listener that starts the view's next-page load when the user scrolls down near the end of
 * the list.
 */
package app.actions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final IxdeNexRecordFragmentView view;

    public LoadMoreScrollListener(IxdeNexRecordFragmentView view) {
        this.view = view;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int itemCount;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager supplies real positions. With any other layout manager both
        // values stay 0, the threshold becomes -4, and every downward scroll passes the position
        // check.
        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            itemCount = layoutManager.getItemCount();
        } else {
            itemCount = 0;
        }
        // Load the next page while scrolling down within four items of the end.
        int threshold = itemCount - 4;
        // For example, with 20 items the threshold is 16, so a load starts once item 16 is visible
        // and dy is positive. The call is skipped while either the loading or the refreshing flag
        // is set.
        if (lastVisibleItemPosition >= threshold && dy > 0 && !view.isLoading && !view.isRefreshing) {
            view.loadData();
        }
    }
}
