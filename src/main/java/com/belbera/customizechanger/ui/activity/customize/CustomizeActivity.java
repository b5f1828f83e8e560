/*
 * Hands the PermissionActivity base a CustomizePresenter, which getPresenter creates lazily on its
 * first call and then returns as the same instance on every later call.
 */
package com.belbera.customizechanger.ui.activity.customize;

import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;
import com.belbera.customizechanger.ui.activity.customize.impl.CustomizeActivityView;
import customize.CustomizePresenter;

public class CustomizeActivity extends PermissionActivity<CustomizeActivityView> {

    public CustomizePresenter model = null;

    @Override
    public MvpView getPresenter() {
        if (model == null) {
            model = new CustomizePresenter();
        }
        return model;
    }

    public static final int initialMode = 0;
}
