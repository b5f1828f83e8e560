/*
 * Hosts the crop screen: it lazily creates and keeps one CropActivityPresenter for the base
 * permission activity, and restyles the window and the status bar mode when detached.
 */
package com.belbera.customizechanger.ui.activity.crop;

import com.belbera.customizechanger.ui.activity.crop.impl.CropActivityView;

import app.common.WindowUtils;
import app.crop.CropActivityPresenter;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;

public class CropActivity extends PermissionActivity<CropActivityView> {

    public static final int DEFAULT_VALUE = 0;

    public CropActivityPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        // Created on the first request only, so every later call returns the same presenter
        // instance.
        if (presenter == null) {
            presenter = new CropActivityPresenter();
        }
        return presenter;
    }

    @Override
    public final void onDetach() {
        WindowUtils.applyWindowStyle(this);
        WindowUtils.setStatusBarMode(false, this);
    }
}
