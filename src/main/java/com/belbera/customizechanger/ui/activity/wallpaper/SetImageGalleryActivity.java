/*
 * Gallery screen that lazily builds its presenter around a delegate tied to this activity and
 * restyles the status bar on detach. When storage permission is already held or is just granted,
 * it tells the presenter to download the wallpaper or to start a download, depending on the
 * request code.
 */
package com.belbera.customizechanger.ui.activity.wallpaper;

import app.common.WindowUtils;
import ui.wallpaper.gallery.ActivityDelegate;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;

import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryActivityView;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryPresenter;

public class SetImageGalleryActivity extends PermissionActivity<SetImageGalleryActivityView> {

    public static final int FLAG_NONE = 0;

    public SetImageGalleryPresenter mPrenseter = null;

    public ActivityDelegate mDialogHolder;

    @Override
    public final MvpView getPresenter() {
        if (mDialogHolder == null)
            mDialogHolder = new ActivityDelegate(SetImageGalleryActivity.this);
        // The delegate is made first because the presenter takes it in its constructor; both are
        // created once and then reused.
        if (mPrenseter == null) {
            mPrenseter = new SetImageGalleryPresenter(mDialogHolder);
        }
        return mPrenseter;
    }

    @Override
    public final void onDetach() {
        WindowUtils.setTransparentStatusBar(this);
        WindowUtils.setLightStatusBar(false, this);
    }

    @Override
    public final void onPermissionsAlreadyGranted(int requestCode) {
        // 8192 is the code that setFavorite in the gallery view passes to its presenter when
        // asking for permission. Other codes are ignored. mPrenseter is used unchecked, so
        // getPresenter must have run first.
        if (requestCode == 8192) {
            mPrenseter.downloadWallpaper();
        } else if (requestCode == 8193) {
            mPrenseter.startDownload();
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        if (requestCode == 8192) {
            mPrenseter.downloadWallpaper();
        } else if (requestCode == 8193) {
            mPrenseter.startDownload();
        }
    }

    @Override
    public final void onPermissionsDenied() {
    }
}
