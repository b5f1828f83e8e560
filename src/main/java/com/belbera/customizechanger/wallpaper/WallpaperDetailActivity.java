/*
 * Wallpaper detail activity built like the gallery screen, but over a WallpaperDetailModel and a
 * WallpaperDetailPresenter, with the same mapping for permission results: 0x2000 sets the
 * wallpaper and 0x2001 saves it. It also handles two activity results. 4096 reports success or
 * failure depending on RESULT_OK. 4097, on API 23 and later, checks the overlay permission and
 * either continues through onOverlayPermissionGranted or reports failure. Each report passes the
 * wallpaper type with a success or failed label.
 */
package com.belbera.customizechanger.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import core.app.shared.base.BaseActivity;
import core.app.shared.model.WallpaperModel;
import core.app.shared.wallpaper.WallpaperDetailModel;
import core.app.shared.wallpaper.presenter.WallpaperDetailPresenter;
import core.mvp.android.arch.presenter.ActivityPresenter;

import com.belbera.customizechanger.wallpaper.impl.WpDetailActivityView;

import e.u.t;

public class WallpaperDetailActivity extends BaseActivity<WpDetailActivityView> {

    public WallpaperDetailPresenter presenter = null;

    public WallpaperModel imageModel;

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WallpaperDetailActivity.class);
        intent.putExtras(bundle);
        e.h.b.a.g(context, intent, null);
    }

    @Override
    public ActivityPresenter getPresenter() {
        if (imageModel == null) {
            imageModel = new WallpaperDetailModel(this);
        }
        if (presenter == null) {
            presenter = new WallpaperDetailPresenter(imageModel);
        }
        return presenter;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // This reads presenter.wallpaper, so getPresenter must already have created the presenter;
        // wallpapers of type charge skip the t.k1 call.
        if (!TextUtils.equals(presenter.wallpaper.getType(), "charge")) {
            t.k1(this);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == 0x2000) {
            presenter.setWallpaper();
        } else if (requestCode == 0x2001) {
            presenter.saveWallpaper();
        }
    }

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WallpaperDetailPresenter presenter = this.presenter;
        // Only 4096, and 4097 on API 23 or later, are handled; any other result does nothing
        // beyond super. For 4096, any result code other than RESULT_OK, including a cancel,
        // reports failure.
        if (requestCode == 4096) {
            if (resultCode == RESULT_OK) {
                t.g1(2131689624);
                t.U0(presenter.wallpaper.getType(), "success");
            } else {
                t.g1(2131689623);
                t.U0(presenter.wallpaper.getType(), "failed");
            }
        } else if (requestCode == 4097 && Build.VERSION.SDK_INT >= 23) {
            // returning from the overlay permission screen
            if (Settings.canDrawOverlays(presenter.context)) {
                presenter.onOverlayPermissionGranted();
            } else {
                // If the overlay permission is still denied, this counts as a failure and is
                // reported the same way as a failed 4096 result.
                t.g1(2131689623);
                t.U0(presenter.wallpaper.getType(), "failed");
            }
        }
    }

    /**
     * Empty override, so no work happens before initialisation.
     */
    @Override
    public void onPreInit(Bundle savedInstanceState) {
    }
}
