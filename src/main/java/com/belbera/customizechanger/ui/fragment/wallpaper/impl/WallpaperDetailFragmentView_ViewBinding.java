/*
 * Binds three views from the detail layout into fields of a WallpaperDetailFragmentView, and
 * clears them again on unbind. The constructor looks up each view by id and checks its type, so
 * the layout must contain all three. Unbinding once drops the target, so a second call throws
 * instead of silently doing nothing.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WallpaperDetailFragmentView_ViewBinding implements Unbinder {
    public WallpaperDetailFragmentView target;

    public WallpaperDetailFragmentView_ViewBinding(WallpaperDetailFragmentView view, View source) {
        this.target = view;

        // findRequiredView fails with the quoted field name when the id is missing, and castView
        // fails when the view is not of the given class.
        view.mRefreshLayout = Utils.castView(Utils.findRequiredView(source,
                R.id.refresh_layout, "field 'mRefreshLayout'"),
                R.id.refresh_layout, "field 'mRefreshLayout'",
                SmartRefreshLayout.class);
        view.mViewPager = Utils.castView(Utils.findRequiredView(source,
                R.id.view_pager, "field 'mViewPager'"),
                R.id.view_pager, "field 'mViewPager'",
                ViewPager2.class);
        view.mToolbar = Utils.castView(Utils.findRequiredView(source,
                R.id.toolbar, "field 'mToolbar'"),
                R.id.toolbar, "field 'mToolbar'",
                MWToolbar.class);
    }

    @Override
    public final void unbind() {
        WallpaperDetailFragmentView view = target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call reaches the exception above.
        target = null;

        view.mRefreshLayout = null;
        view.mViewPager = null;
        view.mToolbar = null;
    }
}
