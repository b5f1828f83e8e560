/*
 * Same load handling as the phone detail view, built on the table detail view: refresh and
 * load-more are disabled, the presenter is notified after layout, and loaded lists replace the
 * pager data.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

public class SingleWpDetailFragmentView$TableDetailView extends TableWallpaperDetailFragmentView {

    @Override
    public void disableLoadMore() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void refreshDetail() {
        // A wallpaper id of -1 returns early, so neither the initial refresh nor the post-load
        // refresh runs for it.
        if (activityPresenter.wallpaper.getId() == -1) {
            return;
        }
        super.refreshDetail();
    }

    @Override
    public void initView() {
        super.initView();
        updateLayout();
        activityPresenter.onViewReady();
    }

    @Override
    public void onWallpapersLoaded(List<WallpaperBean> wallpapers) {
        if (wallpapers != null) {
            // A null list keeps the current pages but still hides the loading indicator and
            // refreshes the detail.
            pagerAdapter.data = wallpapers;
            pagerAdapter.onDataSet();
            pagerAdapter.cache.clear();
            pagerAdapter.notifyDataSetChanged();
        }
        hideLoading();
        refreshDetail();
    }
}
