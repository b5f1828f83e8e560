/*
 * Passes debounced taps on the back icon to the shared click method of MyWallpaperActivityView,
 * whose id switch sets RESULT_OK and finishes the activity.
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final MyWallpaperActivityView target;

    public BackClickListener(MyWallpaperActivityView myWallpaperActivityView) {
        this.target = myWallpaperActivityView;
    }

    @Override
    public final void doClick(View view) {
        this.target.click(view);
    }
}
