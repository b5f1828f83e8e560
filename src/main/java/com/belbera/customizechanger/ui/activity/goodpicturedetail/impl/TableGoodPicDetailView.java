/*
 * Tablet variant of GoodPicDetailView that keeps the theme's column count in spanCount3. It
 * rebuilds the recycler's grid whenever either the helper's span count or that column count
 * changes. initLayoutManager loads the theme before the base setup, and window-configuration
 * changes are ignored.
 */
package com.belbera.customizechanger.ui.activity.goodpicturedetail.impl;

import android.content.res.Configuration;

import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.GridLayoutManager;

import theme.ThemeManager;

public final class TableGoodPicDetailView extends GoodPicDetailView {

    /**
     * Holds 1 until initLayoutManager copies themeManager.columnCount into it.
     */
    public int spanCount3 = 1;

    @Override
    public void updateGridLayout(ThemeManager themeManager) {
        int newSpanCount = SpanCountAndProfileEventHelper.goodPictureSpanCount(activity);
        // A new layout manager is built only when either value changed; its span uses goodPictureSpanCount's
        // result, not the column count.
        if (spanCount != newSpanCount || spanCount3 != themeManager.columnCount) {
            // Example: spanCount 3, helper now 4, column count unchanged gives a new 4-span grid;
            // if both match, the old manager stays.
            spanCount3 = themeManager.columnCount;
            spanCount = newSpanCount;
            GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initLayoutManager() {
        ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.load(activity);
        // Set before super.initLayoutManager, so the base setup already runs with the loaded
        // column count.
        spanCount3 = themeManager.columnCount;
        super.initLayoutManager();
    }

    @Override
    public void onWindowConfigChanged(boolean isInMultiWindow, Configuration newConfig) {

    }
}
