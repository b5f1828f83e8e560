/*
 * Gallery activity that builds an ImageGalleryModel, and an ImageGalleryPresenter over it, on the
 * first getPresenter call. It then maps permission results to presenter actions: request code
 * 0x2000 sets the wallpaper and 0x2001 saves it, whether the permission was just granted or was
 * already held.
 */
package com.belbera.customizechanger.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import core.app.shared.base.BaseActivity;
import core.app.shared.model.WallpaperModel;
import core.app.shared.wallpaper.ImageGalleryModel;
import core.app.shared.wallpaper.presenter.ImageGalleryPresenter;
import core.mvp.android.arch.presenter.ActivityPresenter;

import com.belbera.customizechanger.wallpaper.impl.SetImageGalleryActivityView;

import e.u.t;

public class SetImageGalleryActivity extends BaseActivity<SetImageGalleryActivityView> {

    public ImageGalleryPresenter presenter = null;

    public WallpaperModel imageModel;

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SetImageGalleryActivity.class);
        intent.putExtras(bundle);
        e.h.b.a.g(context, intent, null);
    }

    @Override
    public ActivityPresenter getPresenter() {
        // The model is created first because the presenter is constructed around it; both are kept
        // and reused on later calls.
        if (imageModel == null) {
            imageModel = new ImageGalleryModel(this);
        }
        if (presenter == null) {
            presenter = new ImageGalleryPresenter(imageModel);
        }
        return presenter;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        t.k1(this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Request codes other than 0x2000 and 0x2001 do nothing.
        if (requestCode == 0x2000) {
            presenter.setWallpaper();
        } else if (requestCode == 0x2001) {
            presenter.saveWallpaper();
        }
    }

    /**
     * A denial leaves the presenter untouched, so neither action runs.
     */
    @Override
    public void onPermissionDenied(int requestCode) {

    }

    @Override
    public void onPermissionAlreadyGranted(int requestCode) {
        if (requestCode == 0x2000) {
            presenter.setWallpaper();
        } else if (requestCode == 0x2001) {
            presenter.saveWallpaper();
        }
    }
}
