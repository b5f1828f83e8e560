/*
 * Hosts the full-screen pager for an auto wallpaper set and creates a single
 * AutoImageDetailPresenter on first use. On detach it first makes the status bar transparent, then
 * turns full-screen mode off, both through WindowUtils.
 */
package com.belbera.customizechanger.ui.activity.auto;

import app.auto.AutoImageDetailPresenter;
import app.common.WindowUtils;
import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.activity.auto.impl.AutoImageDetailActivityView;

public class AutoImageDetailActivity extends PermissionActivity<AutoImageDetailActivityView> {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public AutoImageDetailPresenter detailPresenter;

    @Override
    public final MvpView getPresenter() {
        if (detailPresenter == null) {
            detailPresenter = new AutoImageDetailPresenter();
        }
        return detailPresenter;
    }

    @Override
    public final void onDetach() {
        WindowUtils.setStatusBarTransparent(this);
        WindowUtils.setFullScreen(false, this);
    }
}
