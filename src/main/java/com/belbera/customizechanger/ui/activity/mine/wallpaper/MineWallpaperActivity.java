/*
 * Hosts the screen for the user's own wallpapers on a permission-aware activity whose view is
 * MineWallpaperActivityView, and supplies that screen's presenter.
 */
package com.belbera.customizechanger.ui.activity.mine.wallpaper;

import app.base3.AnyItemAdapter;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;

import com.belbera.customizechanger.ui.activity.mine.wallpaper.impl.MineWallpaperActivityView;

public final class MineWallpaperActivity extends PermissionActivity<MineWallpaperActivityView> {
    public AnyItemAdapter presenter;

    /**
     * Creates the AnyItemAdapter on the first call and caches it in the field, so every later call
     * returns the same instance.
     */
    @Override
    public final MvpView getPresenter() {
        AnyItemAdapter anyItemAdapter = this.presenter;
        if (anyItemAdapter != null) {
            return anyItemAdapter;
        }
        AnyItemAdapter anyItemAdapter2 = new AnyItemAdapter();
        this.presenter = anyItemAdapter2;
        return anyItemAdapter2;
    }
}
