/*
 * List view variant used when ActivityUtils.isTablet is true. It adds a reward AdHelper that is
 * created after the base setup and destroyed with the view. It also keeps the grid in step with
 * ThemeManager: setupLayoutManager records the current orientation and attaches a
 * SpanChangeListener to the adapter. onThemeChanged then rebuilds the layout manager only when the
 * column count or orientation differs from what was recorded.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio.impl;

import ads.AdHelper;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.widget.BundleUtils;
import androidx.appcompat.widget.OrientationUtils;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import span.SpanChangeListener;

import theme.ThemeManager;

import adapter.WallpaperAdapter;

public final class TableAddCollectListActivityView extends AddCollectListActivityView {
    /**
     * Orientation recorded at the last grid build; the starting 1 is replaced by ThemeManager's
     * value the first time setupLayoutManager runs.
     */
    public int lastOrientation = 1;
    public AdHelper rewardAd;

    @Override
    public void initView() {
        super.initView();
        // Built after super.initView, so the list is set up and data already requested before the
        // ad helper exists.
        Bundle bundle = BundleUtils.createBundle("from_page", "mine_collect_add", "premiumFromPage", "thumbnaildrag");
        bundle.putString("rewardAdWithPage", "thumbnaildrag");
        bundle.putString("source", "image");
        this.rewardAd = new AdHelper(getContext(), bundle);
        this.rewardAd.autoLoad = true;
    }

    @Override
    public void onDestroy() {
        AdHelper adHelper;
        super.onDestroy();
        if (this.rewardAd != null && (adHelper = this.rewardAd) != null) {
            adHelper.destroy();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration configuration) {
    }

    @Override
    public void setupLayoutManager() {
        ThemeManager themeManager = ThemeManager.getInstance();
        // ThemeManager is initialised with the activity before its orientation is read, and the
        // orientation is stored before super builds the grid, so the recorded orientation and span
        // count describe the same layout.
        themeManager.init(this.mActivity);
        this.lastOrientation = themeManager.orientation;
        super.setupLayoutManager();
        WallpaperAdapter wallpaperAdapter = this.mAdapter;
        if (wallpaperAdapter != null) {
            wallpaperAdapter.spanChangeListener = new SpanChangeListener(this);
        }
    }

    // Rebuilds the grid only when the span count or the orientation changed
    @Override
    public void onThemeChanged(ThemeManager themeManager) {
        int newSpanCount = OrientationUtils.getSpanCount(this.mActivity);
        // Example: a theme change that keeps 2 columns and the same orientation returns here;
        // moving to 3 columns, or rotating while still at 2, replaces the layout manager.
        if (this.spanCount == newSpanCount && this.lastOrientation == themeManager.orientation) {
            return;
        }
        this.lastOrientation = themeManager.orientation;
        this.spanCount = newSpanCount;
        WallpaperAdapter wallpaperAdapter = this.mAdapter;
        if (wallpaperAdapter != null) {
            wallpaperAdapter.setSpanCount(newSpanCount);
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(0);
        this.mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
    }
}
