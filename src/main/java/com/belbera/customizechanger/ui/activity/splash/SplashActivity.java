/*
 * Runs the splash screen: it creates its presenter lazily, logs a "launch" event when created,
 * reapplies the status-bar and navigation-bar styles when detached, and releases shared resources
 * when destroyed.
 */
package com.belbera.customizechanger.ui.activity.splash;

import android.os.Bundle;

import com.belbera.customizechanger.ui.activity.splash.impl.SplashView;

import app.common.WindowUtils;
import app.misc.AiPhotoHolder;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;
import splash.SplashPresenter;

public class SplashActivity extends PermissionActivity<SplashView> {

    public SplashPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        // The presenter is built on the first request and reused afterwards, so later calls return
        // the same instance.
        if (this.presenter == null) {
            this.presenter = new SplashPresenter();
        }
        return this.presenter;
    }

    @Override
    public final void onDetach() {
        WindowUtils.applyStatusBarStyle(this);
        WindowUtils.applyNavigationBarStyle(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AiPhotoHolder.logEvent(null, "launch");
    }


    @Override
    public final void onDestroy() {
        // Resources are released before the superclass teardown runs.
        ResourceCleaner.release();
        super.onDestroy();
    }
}
