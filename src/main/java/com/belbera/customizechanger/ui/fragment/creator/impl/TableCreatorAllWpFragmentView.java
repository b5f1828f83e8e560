/*
 * Tablet variant of the creator wallpaper grid that rebuilds its staggered grid only when the
 * column count or the theme layout type has changed. loadLayoutType stores the current layout type
 * before the parent runs, so a later onLayoutTypeChanged with the same type and column count
 * returns early. initViews lets the parent build the views first, then attaches an ad helper and a
 * page listener to the adapter the parent created.
 */
package com.belbera.customizechanger.ui.fragment.creator.impl;

import android.os.Bundle;

import androidx.appcompat.widget.StringBundles;
import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseFragment;

import creator.CreatorPageListener;

import ads.AdHelper;

import theme.ThemeManager;

public class TableCreatorAllWpFragmentView extends CreatorAllWpFragmentView {

    public AdHelper pageHelper;
    /**
     * Starts at 1 until loadLayoutType reads the real value. Compared with the incoming layout
     * type to skip rebuilds that would change nothing.
     */
    public int lastLayoutType = 1;

    @Override
    public void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void onLayoutTypeChanged(ThemeManager layoutManager) {
        // Despite its name, this holds the freshly computed column count for the host activity,
        // not the previous one.
        int oldSpan = SpanCountAndProfileEventHelper.wallpaperSpanCount(getHostActivity());
        if (this.spanCount == oldSpan && this.lastLayoutType == layoutManager.layoutType) {
            return;
        }
        this.lastLayoutType = layoutManager.layoutType;
        this.spanCount = oldSpan;
        this.adapter.setSpanCount(oldSpan);
        // A new layout manager is needed because the span count is fixed at construction.
        // GAP_HANDLING_NONE keeps items from being moved around to fill gaps.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL);
        layoutManager2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        this.mRecyclerView.setLayoutManager(layoutManager2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle bundle = StringBundles.of("from_page", "author_home_page",
                "premiumFromPage", "thumbnaildrag");
        bundle.putString("rewardAdWithPage", "thumbnaildrag");
        bundle.putString("source", "image");
        // The cast throws ClassCastException if the hosting fragment is not a BaseFragment.
        this.pageHelper = new AdHelper((BaseFragment) this.fragment, bundle);
        this.adapter.pageListener = new CreatorPageListener(this);
    }

    @Override
    public void loadLayoutType() {
        ThemeManager layoutManager = ThemeManager.getInstance();
        // Refreshes the shared instance from the host activity before its layoutType is read.
        layoutManager.update(getHostActivity());
        this.lastLayoutType = layoutManager.layoutType;
        super.loadLayoutType();
    }
}
