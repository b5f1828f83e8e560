/*
 * Hosts the wallpaper grid screen on top of the permission-handling base activity. It lazily
 * builds its presenter and logs a page-show event on creation. Once permission for request code
 * 16384 is granted or already held, it opens the media picker.
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper;

import android.os.Bundle;

import app.common.WindowUtils;
import app.local.LocalWallpaperSource;
import app.misc.MiscUtils;
import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;
import alnetix.WallpaperActivityDelegate;

import com.belbera.customizechanger.ui.activity.customize.wallpaper.impl.MyWallpaperActivityView;

public class MyWallpaperActivity extends PermissionActivity<MyWallpaperActivityView> {
    public WallpaperActivityDelegate model;
    public LocalWallpaperSource presenter;

    /**
     * The delegate is built before the source because the source wraps it. Later calls return the
     * same cached instance.
     */
    @Override
    public final MvpView getPresenter() {
        if (model == null) {
            model = new WallpaperActivityDelegate(this);
        }
        if (presenter == null) {
            presenter = new LocalWallpaperSource(model);
        }
        return presenter;
    }

    @Override
    public final void onPermissionsDenied() {
    }

    @Override
    public final void onPermissionsAlreadyGranted(int requestCode) {
        // 16384 is the request code addPic passes with its permission request, so any other code
        // is ignored.
        if (requestCode == 16384) {
            activityView.showPicker();
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        if (requestCode == 16384) {
            activityView.showPicker();
        }
    }

    @Override
    public final void onDetach() {
        WindowUtils.setupWindow(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = new Bundle();
        b.putString("page", "mydesktop");
        MiscUtils.logEvent(b, "mydesktop_show");
    }
}
