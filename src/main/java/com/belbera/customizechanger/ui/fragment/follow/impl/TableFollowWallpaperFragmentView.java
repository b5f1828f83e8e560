/*
 * Extends the follow fragment with ad support and theme-aware layout changes. initView adds an
 * AdHelper with page-context extras, and onDestroy tears it down after the parent cleanup.
 * currentThemeType records the last theme type applied. showFollowWallpapers refreshes it and
 * onThemeChanged compares against it, rebuilding the staggered grid only when the span count or
 * theme type changes.
 */
package com.belbera.customizechanger.ui.fragment.follow.impl;

import android.os.Bundle;

import androidx.appcompat.widget.StringBundles;
import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseFragment;

import com.belbera.customizechanger.bean.ListUserFollowBean;
import com.belbera.customizechanger.ui.fragment.follow.view.FollowWpListLayout;

import creator.CreatorPageListener;

import java.util.List;

import ads.AdHelper;

import theme.ThemeManager;

public class TableFollowWallpaperFragmentView extends FollowWallpaperFragmentView {

    public AdHelper adHelper;

    /**
     * Last applied theme type, compared against in onThemeChanged to skip relayouts that would
     * change nothing.
     */
    public int currentThemeType = 1;


    @Override
    public void onVisibilityChanged(boolean visible) {}

    /**
     * The gallery adapter is refreshed first. Nothing more happens while the presenter is
     * detached. In feed mode, a change in span count or theme type rebuilds the grid. For example,
     * going from 2 to 3 spans replaces spanPositions with an int[3] and installs a new vertical
     * StaggeredGridLayoutManager with gap handling turned off.
     */
    @Override
    public void onThemeChanged(ThemeManager theme) {
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
        if (!presenter.isAttached()){
              return;
        }
        if (presenter.isShowingRecommend()) {
            if (recommendAdapter != null) {
                recommendAdapter.notifyDataSetChanged();
            }
        } else {

            int spanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(getContext());
            if (mFollowWpListLayout.getSpanCount() == spanCount && currentThemeType == theme.themeType) {
                return;
            }
            currentThemeType = theme.themeType;
            FollowWpListLayout followWpListLayout = mFollowWpListLayout;

            if (followWpListLayout.wallpaperAdapter == null) {
                return;
            }
            followWpListLayout.spanCount = spanCount;
            followWpListLayout.wallpaperAdapter.setSpanCount(spanCount);
            followWpListLayout.spanPositions = new int[followWpListLayout.spanCount];

            StaggeredGridLayoutManager staggeredGridLayoutManager;
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(followWpListLayout.spanCount, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            followWpListLayout.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        }
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup, which releases the presenter and unregisters from EventBus, runs
        // before the ad helper is destroyed.
        super.onDestroy();
        if (adHelper != null) {
            adHelper.destroy();
        }

    }

    @Override
    public void initView() {
        // The parent wiring runs first. The extras then carry the page context, including the
        // secondary tab id -2 that matches getItemId.
        super.initView();
        Bundle bundle = StringBundles.of("from_page", "home_page", "secondary_tab", "follow");
        bundle.putLong("secondary_tab_id", -2);
        bundle.putString("premiumFromPage", "thumbnaildrag");
        bundle.putString("rewardAdWithPage", "thumbnaildrag");
        bundle.putString("source", "image");
        adHelper = new AdHelper((BaseFragment) fragment, bundle);
        adHelper.enabled = true;
    }

    @Override
    public void showFollowWallpapers(List<ListUserFollowBean.CreatorVoListBean> creatorVoList) {
        // The theme is refreshed and recorded before the feed is set up, so a later onThemeChanged
        // compares against the current type. The creator listener is set after super because the
        // parent's setup may create the adapter.
        ThemeManager theme = ThemeManager.getInstance();
        theme.update(getContext());
        currentThemeType = theme.themeType;
        super.showFollowWallpapers(creatorVoList);
        mFollowWpListLayout.getWallpaperAdapter().creatorPageListener = new CreatorPageListener(this);
    }
}
