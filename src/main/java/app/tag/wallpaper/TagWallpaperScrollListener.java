/*
 * Requests the next page when the user scrolls down near the end of a staggered grid. The view's
 * loading and refreshing flags keep requests from overlapping.
 */
package app.tag.wallpaper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belbera.customizechanger.ui.fragment.tag.impl.TagWpFragmentView;

public final class TagWallpaperScrollListener extends RecyclerView.OnScrollListener {

    public final TagWpFragmentView view;

    public int[] location = new int[2];

    public TagWallpaperScrollListener(TagWpFragmentView fragmentView) {
        this.view = fragmentView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        StaggeredGridLayoutManager sLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

        // location is reused as the output array, and only the entry at index 1 is checked against
        // the item count.
        int[] lastVisibleItemPosition = sLayoutManager.findLastVisibleItemPositions(this.location);
        int totalItemCount = sLayoutManager.getItemCount();

        // For example, with 40 items a load starts once that position reaches 36 while scrolling
        // down; scrolling up never triggers one.
        if (lastVisibleItemPosition[1] >= totalItemCount - 4 && dy > 0) {
            if (!this.view.loading && !this.view.refreshing) {
                // loading is set before the call so that further scroll events do not start a
                // second load.
                this.view.loading = true;
                this.view.presenter.dismissDialog();
            }
        }
    }
}
