/*
 * Hosts the upload-crop screen, lazily creating a single CropPresenter for the base permission
 * activity and reapplying the window style on detach; unlike CropActivity it leaves the status bar
 * mode untouched.
 */
package com.belbera.customizechanger.ui.activity.crop;

import com.belbera.customizechanger.ui.activity.crop.impl.CropUploadActivityView;

import app.common.WindowUtils;
import app.crop.CropPresenter;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;

public class CropUploadActivity extends PermissionActivity<CropUploadActivityView> {

    public static final int DEFAULT_VALUE = 0;

    public CropPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        if (presenter == null) {
            presenter = new CropPresenter();
        }
        return presenter;
    }

    @Override
    public final void onDetach() {
        WindowUtils.applyWindowStyle(this);
    }
}
