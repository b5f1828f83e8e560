/*
 * View for the splash layout; it supplies the layout id and holds the PrivacyDialog, which
 * SplashActivity creates lazily on this object and then reuses.
 */
package com.belbera.customizechanger.splash.impl;

import core.app.shared.splash.contract.SplashContract;
import core.mvp.android.arch.view.BaseMvpView;
import core.mvp.android.arch.view.MvpLifecycle;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.dialog.PrivacyDialog;

public class SplashView extends BaseMvpView<SplashContract> implements MvpLifecycle.Callback {

    public PrivacyDialog privacyDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

}
