/*
 * Used when ActivityUtils.isTablet is true, this view lays the folder list out as a staggered grid
 * whose column count follows the window. It also attaches an ad helper that is created in
 * initViews and released in onDestroy.
 */
package com.belbera.customizechanger.ui.activity.favorites.deatil.impl;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.widget.StringBundles;
import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdHelper;

import folderlistener.DetailItemListener;

import theme.ThemeManager;

public final class TableCollectFolderDetailView extends CollectFolderDetailView {
    public AdHelper premiumAd;
    public int spanCount2 = 1;

    @Override
    public void onWindowConfigurationChanged(ThemeManager windowConfiguration) {
        int spanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(context);
        // Rebuilds only when the span count or the theme's screen mode changed. For example, span
        // 2 to 3 with the same mode installs a new three-column manager, while equal values return
        // early.
        if (this.spanCount == spanCount && spanCount2 == windowConfiguration.screenMode) {
            return;
        }
        spanCount2 = windowConfiguration.screenMode;
        this.spanCount = spanCount;
        if (folderAdapter != null)
            folderAdapter.setSpanCount(spanCount);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the grid from moving items between columns to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        if (null != mRv)
            mRv.setLayoutManager(layoutManager);

    }

    /**
     * No-op in the tablet layout.
     */
    @Override
    public void onConfigurationChanged(boolean nailsNotchValue, Configuration inConfig) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (premiumAd != null) {
            premiumAd.release();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        final Bundle dataInfo = StringBundles.of("from_page", "mine_collect_folder_detail", "premiumFromPage", "thumbnaildrag");
        dataInfo.putString("rewardAdWithPage", "thumbnaildrag");
        dataInfo.putString("source", "image");
        this.premiumAd = new AdHelper(getHostActivity(), dataInfo);
        premiumAd.enabled = true;

    }

    @Override
    public void initLayoutManager() {
        ThemeManager instance = ThemeManager.getInstance();
        instance.update(context);
        // The screen mode is recorded before super.initLayoutManager, so the first
        // onWindowConfigurationChanged compares against the current mode rather than the initial
        // 1.
        spanCount2 = instance.screenMode;
        super.initLayoutManager();
        if (folderAdapter != null) {
            folderAdapter.itemListener = new DetailItemListener(this);
        }
    }
}
