/*
 * Pairs the guide page view with a GuidanceActivityPresenter.
 */
package com.belbera.customizechanger.ui.activity.guide;

import com.belbera.customizechanger.ui.activity.guide.impl.GuidanceActivityView;

import app.guide.GuidanceActivityPresenter;

import app.ui.mvp.MvpView;

import app.permission.PermissionActivity;

/**
 * <pre>
 *     desc   :          引导页
 * </pre>
 */

public class GuidanceActivity extends PermissionActivity<GuidanceActivityView> {

    public GuidanceActivityPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        // The presenter is created only while the public field is null; later calls return that
        // same instance.
        if (presenter == null) {
            presenter = new GuidanceActivityPresenter();
        }
        return presenter;
    }
}
