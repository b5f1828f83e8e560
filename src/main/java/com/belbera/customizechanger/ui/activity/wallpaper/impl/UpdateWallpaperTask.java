/*
 * Runnable that switches the detail pager adapter for one wallpaper. For an image-set wallpaper it
 * turns on the adapter's fragment list, refreshes the adapter and makes that wallpaper the
 * presenter's selection. Otherwise it turns the list off and refreshes, leaving the selection
 * unchanged.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import app.wallpaper.adapter.WallpaperFragmentAdapter;

import com.belbera.customizechanger.bean.WallpaperBean;

public final class UpdateWallpaperTask implements Runnable {
    public final WallpaperBean bean;
    public final boolean forceUpdate;
    public final WpDetailCallback owner;

    public UpdateWallpaperTask(WpDetailCallback callback, WallpaperBean wallpaperBean) {
        // The only constructor sets this to false, so run's branch depends only on isImageSet.
        this.forceUpdate = false;
        this.owner = callback;
        this.bean = wallpaperBean;
    }

    @Override
    public void run() {
        WpDetailCallback callback = this.owner;
        boolean force = this.forceUpdate;
        WallpaperBean wallpaperBean = this.bean;
        // Example: a bean whose isImageSet is false takes this branch, so useFragmentList becomes
        // false and selectWallpaper is not called.
        if(force || !wallpaperBean.isImageSet()) {
            WallpaperFragmentAdapter adapter = callback.activity.pagerAdapter;
            adapter.useFragmentList = false;
            adapter.notifyDataSetChanged();
            return;
        }
        WallpaperFragmentAdapter imageSetAdapter = callback.activity.pagerAdapter;
        imageSetAdapter.useFragmentList = true;
        imageSetAdapter.notifyDataSetChanged();
        callback.activity.presenter.selectWallpaper(wallpaperBean);
    }
}
