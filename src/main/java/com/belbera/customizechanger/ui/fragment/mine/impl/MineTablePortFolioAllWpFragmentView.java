/*
 * Tablet or fold variant of the portfolio wallpaper grid that keeps a staggered grid's column
 * count in step with the window. setupPortfolio refreshes ThemeManager, records its mode in
 * columnCount and runs the parent setup. It then builds an AdHelper from an analytics bundle and
 * sets the adapter's listener. Later, onSpanChanged compares the helper's span and the recorded
 * mode against the live grid, and swaps in a new layout manager only when something differs.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.os.Bundle;

import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdHelper;

import base.BaseFragment;

import app.mine.portfolio.WallpaperAdapter;

import theme.ThemeManager;

/**
 * Adaptive pad or fold mode
 */
public class MineTablePortFolioAllWpFragmentView extends MinePortFolioAllWpFragmentView {

    public int columnCount = 1;
    public AdHelper portfolioAdapter;

    @Override
    public void onSpanChanged(ThemeManager themeManager) {
        int newSpanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(getHostActivity());
        // This returns early only when both the span and the mode are unchanged and the grid
        // already shows that span. Both fields are stored before the adapter check.
        if (spanCount == newSpanCount && columnCount == themeManager.mode
                && mRecyclerView != null
                && mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager
                && ((StaggeredGridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount() == newSpanCount) {
            return ;
        }
        columnCount = themeManager.mode;
        spanCount = newSpanCount;

        if (adapter != null && mRecyclerView != null) {
            adapter.spanCount = newSpanCount;
            // Spacing grows with the span: for 3 columns it is 3 * (3 + 1) * 2 = 24.
            adapter.spacing = 3.f * (spanCount + 1) * 2;
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE keeps items in the columns they were first placed in instead of
            // shifting them to close gaps.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void setupPortfolio() {
        ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.refresh(getHostActivity());
        columnCount = themeManager.mode;

        super.setupPortfolio();

        Bundle mTabBundle = new Bundle();
        // Signed-out users are tagged as coming from the mine page's portfolio tab; signed-in
        // users get only the portfolio detail page tag.
        if (!presenter.isLoggedIn()) {
            mTabBundle.putString("from_page", "mine_page");
            mTabBundle.putString("mine_tab", "portfolio");
        } else {
            mTabBundle.putString("from_page", "mine_portfolio_detail_page");
        }
        mTabBundle.putBoolean("is_my_portfolio", true);

        final String frompage = "thumbnaildrag";
        mTabBundle.putString("premiumFromPage", frompage);
        mTabBundle.putString("rewardAdWithPage", frompage);
        mTabBundle.putString("source", "image");
        portfolioAdapter = new AdHelper((BaseFragment) fragment, mTabBundle);

        // adapter must have been created by super.setupPortfolio, or this line throws.
        adapter.listener = new WallpaperAdapter.WallpaperListener() {
        };
    }
}
