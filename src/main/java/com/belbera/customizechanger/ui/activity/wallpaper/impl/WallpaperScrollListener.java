/*
 * Handles scrolling in the wallpaper grid. Every scroll clears the presenter's favorite-loading
 * flag, records whether the last move was upward and feeds the velocity tracker. Near the end of a
 * downward scroll it marks the fragment as requesting and calls hideLoading. When a staggered grid
 * stops with position 1 first in either span after an upward move, it sets favorite loading and
 * rebinds every item. The fragment's initialized flag carries the last scroll direction from
 * onScrolled to onScrollStateChanged.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.report.ScrollVelocityTracker;
import app.wallpaper.adapter.WallpaperAdapter;

public final class WallpaperScrollListener extends RecyclerView.OnScrollListener {
    public final WallpaperFragmentView fragment;
    public final ScrollVelocityTracker scrollHelper;
    /**
     * Reused output array for the per-span last visible positions; only index 1, the second span's
     * entry, is read.
     */
    public int[] spanIndices = new int[2];

    public WallpaperScrollListener(WallpaperFragmentView fragmentView) {
        this.fragment = fragmentView;
        WallpaperFragmentPresenter wallpaperFragmentPresenter = (WallpaperFragmentPresenter)fragmentView.presenter;
        // The tracker comes from the fragment's presenter, which must be a
        // WallpaperFragmentPresenter or this cast throws.
        this.scrollHelper = wallpaperFragmentPresenter.reporter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.fragment.presenter.setFavoriteLoading(false);
        // True only when this scroll moved up (dy negative); a downward or zero move clears it.
        this.fragment.initialized = dy < 0;
        int lastVisibleItemPosition = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int itemCount;
        if(layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager)layoutManager).findLastVisibleItemPosition();
            itemCount = ((GridLayoutManager)layoutManager).getItemCount();
        }
        else if(layoutManager instanceof StaggeredGridLayoutManager) {
            lastVisibleItemPosition = ((StaggeredGridLayoutManager)layoutManager).findLastVisibleItemPositions(this.spanIndices)[1];
            itemCount = ((StaggeredGridLayoutManager)layoutManager).getItemCount();
        }
        else {
            // With any other layout manager, both the position and itemCount stay 0. The near-end
            // check is then 0 >= -4, so any downward scroll still passes it.
            itemCount = 0;
        }
        this.scrollHelper.updateVelocity(recyclerView, dy);
        // Request more items once scrolling down comes within four items of the end.
        if(lastVisibleItemPosition >= itemCount - 4 && dy > 0) {
            WallpaperFragmentView currentView = this.fragment;
            // Example: with 20 items the threshold is 16. A request starts once the last visible
            // position reaches 16 while dy is positive, unless a request or load-more is already
            // under way or the presenter reports favorited.
            if(!currentView.isRequesting && !currentView.isLoadingMore && !currentView.presenter.isFavorited()) {
                WallpaperFragmentView requestingView = this.fragment;
                // Setting isRequesting blocks further scroll events in this zone from triggering
                // again while it stays true.
                requestingView.isRequesting = true;
                requestingView.presenter.hideLoading();
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        ScrollVelocityTracker scrollHelper = this.scrollHelper;
        WallpaperFragmentView fragmentView = this.fragment;
        // Visible positions are reported on every state change, and each item's category is
        // resolved through the fragment.
        scrollHelper.reportVisiblePositions(recyclerView, newState, item -> fragmentView.resolveCategory(item), fragmentView.adapter.items);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof StaggeredGridLayoutManager && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int[] positions = new int[2];
            ((StaggeredGridLayoutManager)layoutManager).findFirstVisibleItemPositions(positions);
            // The two entries are the first visible item in each of two spans; either span
            // starting at position 1 qualifies.
            if(positions[0] == 1 || positions[1] == 1) {
                WallpaperFragmentView currentView = this.fragment;
                // Only a scroll whose last move was upward, as recorded in onScrolled, leads to
                // the full rebind.
                if(currentView.initialized) {
                    currentView.presenter.setFavoriteLoading(true);
                    WallpaperAdapter wallpaperAdapter = this.fragment.adapter;
                    // Rebinds the whole range, from 0 to the current item count, right after the
                    // flag is set.
                    wallpaperAdapter.notifyItemRangeChanged(0, wallpaperAdapter.getItemCount());
                }
            }
        }
    }
}
