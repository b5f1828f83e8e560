/*
 * Shows wallpapers in a staggered grid whose column count follows the screen and whose layout type
 * follows the theme manager. A refresh reloads the theme, and a data load creates an ad helper
 * that is released when the view is destroyed.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.os.Bundle;

import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseFragment;

import creator.CreatorPageListener;

import ads.AdHelper;

import theme.ThemeManager;

public class TableWallpaperFragmentView extends WallpaperFragmentView {
    // 当前布局方式
    public int layoutType = 1;

    public AdHelper loader;

    @Override
    public void onLayoutChanged(ThemeManager themeManager) {
        int spanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(getViewContext());
        // The grid is rebuilt only when the computed span count or the theme's layout type differs
        // from the stored one, so repeated calls with no change keep the current layout manager.
        if (columnCount != spanCount || layoutType != themeManager.layoutType) {
            layoutType = themeManager.layoutType;
            columnCount = spanCount;
            adapter.setColumnCount(columnCount);
            columnPositions = new int[columnCount];
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL);
            // Gap strategy 0 is GAP_HANDLING_NONE, so items are not moved to fill gaps between
            // columns.
            manager.setGapStrategy(0);
            mRecyclerView.setLayoutManager(manager);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isShow) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loader != null) {
            loader.release();
        }
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        Bundle bundle = new Bundle();
        bundle.putString("from_page", presenter.getFromPage());
        // A missing secondary tab is recorded as an empty category and id -1.
        bundle.putString("secondary_tab", presenter.getSecondaryTab() == null ? "" : presenter.getSecondaryTab().getCategory());
        bundle.putLong("secondary_tab_id", presenter.getSecondaryTab() == null ? -1 : presenter.getSecondaryTab().getId());
        bundle.putString("premiumFromPage",  "thumbnaildrag");
        bundle.putString("rewardAdWithPage", "thumbnaildrag");
        bundle.putString("source", "image");
        loader = new AdHelper((BaseFragment) fragment, bundle);
        loader.enabled = true;
    }

    @Override
    public void onRefresh() {
        ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.load(getViewContext());
        // The stored layout type is set from the freshly loaded theme before the base refresh
        // runs.
        layoutType = themeManager.layoutType;
        super.onRefresh();
        adapter.listener = new CreatorPageListener(this);
    }
}
