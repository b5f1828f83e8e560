/*
 * Binds the image detail screen to its view type and supplies a WallpaperDetailPresenter as its
 * presenter.
 */
package com.belbera.customizechanger.ui.activity.wallpaper;

import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;

import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageDetailActivityView;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperDetailPresenter;

public class SetImageDetailActivity extends PermissionActivity<SetImageDetailActivityView> {

    public WallpaperDetailPresenter mPresenter = null;

    @Override
    public final MvpView getPresenter() {
        // Created on the first request and kept, so every later call returns the same presenter.
        if (mPresenter == null) {
            mPresenter = new WallpaperDetailPresenter();
        }
        return mPresenter;
    }
}
