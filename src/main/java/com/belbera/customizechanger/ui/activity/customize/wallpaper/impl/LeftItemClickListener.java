/*
 * Routes debounced taps on the left header item to MyWallpaperActivityView.click, which either
 * leaves selection mode or starts adding pictures, depending on the adapter's state.
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LeftItemClickListener extends DebouncingOnClickListener {
    public final MyWallpaperActivityView target;

    public LeftItemClickListener(MyWallpaperActivityView myWallpaperActivityView) {
        this.target = myWallpaperActivityView;
    }

    @Override
    public final void doClick(View view) {
        this.target.click(view);
    }
}
