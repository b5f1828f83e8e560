/*
 * Hosts the About screen as a permission-aware activity, creating one AboutUsPresenter on the
 * first getPresenter call and returning that same instance afterwards.
 */
package com.belbera.customizechanger.ui.activity.about;

import app.about.AboutUsPresenter;
import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.activity.about.impl.AboutUsView;

public class AboutUsActivity extends PermissionActivity<AboutUsView> {

    public static final int DEFAULT_REQUEST_CODE = 0;
    public AboutUsPresenter presenter = null;


    @Override
    public final MvpView getPresenter() {
        if (presenter == null) {
            presenter = new AboutUsPresenter();
        }
        return presenter;
    }

}
