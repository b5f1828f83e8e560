/*
 * Rebinds every item of the wallpaper grid when scrolling settles near the top of a staggered
 * grid. onScrolled sets the view's loaded flag after each scroll step, and onScrollStateChanged
 * checks that flag once the list goes idle.
 */
package app.mine;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.wallpaper.adapter.WallpaperAdapter;

import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;

public final class MineWallpaperScrollListener extends RecyclerView.OnScrollListener {

    public final MineWallpaperFragmentView view;

    public MineWallpaperScrollListener(MineWallpaperFragmentView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if ((layoutManager instanceof StaggeredGridLayoutManager) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The array is sized for two spans; the layout manager needs one entry per span.
            int[] iArr = new int[2];
            ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(iArr);
            // This fires when either span's first visible item is position 1, as with [0, 1] just
            // below the top. Every item is then rebound.
            if ((iArr[0] == 1 || iArr[1] == 1) && view.loaded) {
                WallpaperAdapter adapter = view.adapter;
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // For a vertical-only scroll dx is 0, so loaded is true; a scroll step with dx above 0
        // sets it false.
        view.loaded = dx <= 0;
    }
}
