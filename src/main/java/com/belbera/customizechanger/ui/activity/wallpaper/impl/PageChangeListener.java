/*
 * Reacts when the detail pager selects a page. Selecting page 1 loads the selected wallpaper's
 * image set and name into the gallery fragment, if that fragment has a view. It then sets the
 * window style with true and reports the selection as "tap" or "slide". Selecting any other page
 * only sets the window style with false.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import androidx.viewpager2.widget.ViewPager2;

import app.common.WindowUtils;
import stats.StatsReporter;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.SetImageGalleryFragmentView;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WpDetailActivityView activity;

    public PageChangeListener(WpDetailActivityView activity) {
        this.activity = activity;
    }

    @Override  // androidx.viewpager2.widget.ViewPager2$OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
    }

    @Override  // androidx.viewpager2.widget.ViewPager2$OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override  // androidx.viewpager2.widget.ViewPager2$OnPageChangeCallback
    public void onPageSelected(int position) {
        if(position == 1) {
            // The selected wallpaper must be non-null here, because its id is read for the report
            // even when the gallery update is skipped.
            WallpaperBean wallpaperBean = this.activity.presenter.getSelectedWallpaper();
            SetImageGalleryFragmentView galleryView = this.activity.galleryFragment.fragmentView;
            // With no fragment view yet, the gallery is left unchanged, but the window style and
            // the report still run.
            if(galleryView != null) {
                galleryView.presenter.onDataLoaded(wallpaperBean.getWallpaperSet());
                galleryView.presenter.setName(wallpaperBean.getName());
                // The title is read back from the presenter, so it shows whatever setName stored
                // just above.
                galleryView.mToolbar.setTitle(galleryView.presenter.getName());
            }
            WindowUtils.updateWindowStyle(true, this.activity.activity);
            // This listener reports "tap" while guideEnabled is false and then sets it to true.
            // Its next selection of page 1 then reports "slide".
            if(this.activity.guideEnabled) {
                StatsReporter.reportPageSelected("slide", wallpaperBean.getId());
            }
            else {
                StatsReporter.reportPageSelected("tap", wallpaperBean.getId());
            }
            this.activity.guideEnabled = true;
            return;
        }
        WindowUtils.updateWindowStyle(false, this.activity.activity);
    }
}
