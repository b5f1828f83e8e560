/*
 * Hosts the AI guide screen. It creates its AiGuidePresenter on the first getPresenter call and
 * keeps it in a field for later calls.
 */
package com.belbera.customizechanger.ui.activity.guide;

import aiguide.AiGuidePresenter;

import com.belbera.customizechanger.ui.activity.guide.impl.AiGuideActivityView;

import app.common.WindowUtils;

import app.ui.mvp.MvpView;

import app.permission.PermissionActivity;

public final class AiGuideActivity extends PermissionActivity<AiGuideActivityView> {

    public static final int defaultCode = 0;

    public AiGuidePresenter presenter;

    @Override
    public final MvpView getPresenter() {
        if (presenter == null) {
            presenter = new AiGuidePresenter();
        }
        return presenter;
    }

    @Override
    public final void onDetach() {
        // On detach the window goes full screen and the light status bar style is turned off.
        WindowUtils.enableFullScreen(this);
        WindowUtils.setLightStatusBar(false, this);
    }

}
