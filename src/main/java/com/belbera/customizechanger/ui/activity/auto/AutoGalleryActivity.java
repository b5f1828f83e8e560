/*
 * Hosts the auto-wallpaper gallery, building one AlneTixSource and one AutoGalleryPresenter over
 * it on the first getPresenter call and reusing both afterwards. Request code 4096 marks the
 * permission check started by the view's select button. Whether permission is granted now or was
 * granted earlier, the view applies the current selection; a denial does nothing.
 */
package com.belbera.customizechanger.ui.activity.auto;

import gallery.AlneTixSource;

import app.auto.AutoGalleryPresenter;
import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.activity.auto.impl.AutoGalleryActivityView;

public class AutoGalleryActivity extends PermissionActivity<AutoGalleryActivityView> {
    public static final int DEFAULT_REQUEST_CODE = 0;

    public AlneTixSource source;
    public AutoGalleryPresenter listPresenter;

    @Override
    public final MvpView getPresenter() {
        if (source == null) {
            source = new AlneTixSource(this);
        }
        if (listPresenter == null) {
            listPresenter = new AutoGalleryPresenter(source);
        }
        return listPresenter;
    }

    @Override
    public final void onPermissionsAlreadyGranted(int requestCode) {
        if (requestCode == 4096) {
            activityView.applySelection();
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        if (requestCode == 4096) {
            activityView.applySelection();
        }
    }

    @Override
    public final void onPermissionsDenied() {

    }
}
