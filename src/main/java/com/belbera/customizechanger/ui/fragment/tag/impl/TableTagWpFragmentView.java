/*
 * Shows the tag wallpaper grid in a staggered layout that is rebuilt whenever the span count or
 * orientation changes, and wires drag and ad-unlock handling onto it. initView reads the
 * orientation from the ThemeManager singleton before the superclass builds the view. It then
 * creates an AdHelper from a bundle of page keys and attaches a CreatorPageListener to the
 * adapter. onConfigChanged compares the stored spanCount and orientation with fresh values, so the
 * layout manager is swapped only on a real change.
 */
package com.belbera.customizechanger.ui.fragment.tag.impl;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.widget.StringBundles;
import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdHelper;

import base.BaseFragment;

import creator.CreatorPageListener;

import theme.ThemeManager;

public class TableTagWpFragmentView extends TagWpFragmentView {
    /**
     * Last orientation applied to the grid; onConfigChanged compares against it so an unchanged
     * configuration leaves the layout manager alone.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    public AdHelper presenter;

    @Override
    public void onConfigChanged(ThemeManager themeManager) {
        int newCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(getHostContext());
        // Either difference triggers a rebuild, e.g. a rotation that keeps the span count at 2
        // still replaces the manager because the orientation moved.
        if (spanCount != newCount || orientation != themeManager.orientation) {
            orientation = themeManager.orientation;
            spanCount = newCount;
            this.wallpaperAdapter.setSpanCount(spanCount);
            // Reallocated to spanCount entries so the array length matches the new column count.
            lastVisibleItemArray = new int[spanCount];
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount,
                    StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE stops the manager from moving items between spans to fill gaps.
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mRecyclerView.setLayoutManager(manager);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initView() {
        ThemeManager themeManager = ThemeManager.getInstance();
        // Refreshed before super.initView() so the orientation stored here matches the context the
        // superclass lays out with.
        themeManager.refresh(getHostContext());
        orientation = themeManager.orientation;
        super.initView();
        Bundle bundle = StringBundles.of("from_page",
                "tag_wallpaper_page",
                "premiumFromPage", "thumbnaildrag");
        bundle.putString("rewardAdWithPage", "thumbnaildrag");
        bundle.putString("source", "image");
        presenter = new AdHelper((BaseFragment) fragment, bundle);

        // Set after super.initView(), which must already have created wallpaperAdapter.
        wallpaperAdapter.dragRequestListener = new CreatorPageListener(this);
    }

    @Override
    public void onVisibilityChanged(boolean pIsVisible) {

    }
}
