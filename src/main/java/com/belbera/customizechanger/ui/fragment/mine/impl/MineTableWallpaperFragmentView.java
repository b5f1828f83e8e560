/*
 * Tablet or fold variant of the mine wallpaper grid that keeps its staggered grid's span matched
 * to the window. initView runs the parent setup and builds an AdHelper from an analytics bundle
 * shaped by the current page. setupSwitch records the refreshed ThemeManager mode in columnCount
 * before the parent switch setup, then attaches a CreatorPageListener to the adapter.
 * onSpanChanged compares span and mode with the stored values and the live grid, and replaces the
 * layout manager when they differ.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.os.Bundle;

import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdHelper;

import base.BaseFragment;

import com.belbera.customizechanger.R;

import creator.CreatorPageListener;

import theme.ThemeManager;

public class MineTableWallpaperFragmentView extends MineWallpaperFragmentView {

    public AdHelper wallpaperAdapter;
    public int columnCount = 1;

    @Override
    public void onSpanChanged(ThemeManager themeManager) {
        int newSpanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(getHostActivity());
        // Relayout is skipped only when both the span and the mode match the stored values and the
        // grid already shows that span. Both are stored even when the grid does not exist yet.
        if (spanCount == newSpanCount && columnCount == themeManager.mode
                && mRecyclerView != null
                && mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager
                && ((StaggeredGridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount() == newSpanCount) {
            return ;
        }
        columnCount = themeManager.mode;
        spanCount = newSpanCount;

        if (adapter != null && mRecyclerView != null) {
            // The adapter is told the new span before the grid is rebuilt, so both use the same
            // column count once layout runs.
            adapter.setSpanCount(newSpanCount);

            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mRecyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void initView() {
        super.initView();

        Bundle mTabBundle = new Bundle();
        // presenter and its current page must be non-null here. A page whose type equals the
        // history string is tagged as the browse history page; any other page is tagged as the
        // mine page, with its type as the tab.
        if (presenter.getCurrentPage().getType().equals(getHostActivity().getString(R.string.mw_main_function_history))) {
            mTabBundle.putString("from_page", "browse_history_page");
        } else {
            mTabBundle.putString("from_page", "mine_page");
            mTabBundle.putString("mine_tab", presenter.getCurrentPage().getType());

        }
        final String frompage = "thumbnaildrag";
        mTabBundle.putString("premiumFromPage", frompage);
        mTabBundle.putString("rewardAdWithPage", frompage);
        mTabBundle.putString("source", "image");
        wallpaperAdapter = new AdHelper((BaseFragment) fragment, mTabBundle);
    }

    @Override
    public void setupSwitch() {
        ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.refresh(getHostActivity());
        columnCount = themeManager.mode;
        super.setupSwitch();

        // adapter must exist once super.setupSwitch returns, or this throws.
        adapter.creatorPageListener = new CreatorPageListener(this);
    }
}
