/*
 * Wallpaper state listener holding the detail activity view; UpdateWallpaperTask reaches the pager
 * adapter and presenter through it.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import com.belbera.customizechanger.ui.fragment.wallpaper.service.WallpaperStateListener;

public final class WpDetailCallback implements WallpaperStateListener {
    public final WpDetailActivityView activity;

    public WpDetailCallback(WpDetailActivityView activity) {
        this.activity = activity;
    }
}
