/*
 * Shows a screen whose lifecycle decides when it closes. Any touch finishes it. Coming back to it
 * after it was stopped also finishes it, and first logs a dl_install_fail event when
 * DimenUtils.isInstalled reports false for the view's activity. The presenter comes lazily from
 * NotifyHubPresenterFactory.
 */
package com.belbera.customizechanger.ui.activity.notifyhub;

import android.view.MotionEvent;

import base.BaseActivity;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.notifyhub.impl.NotifyHubActivityView;

import constants.AppConstants;

import kotlin.Lazy;
import kotlin.LazyKt;


import notifypresenter.NotifyHubPresenter;

import presenter.ActivityPresenter;

import analytics.EventTracker;

import util.DimenUtils;

public final class NotifyHubActivity extends BaseActivity<NotifyHubActivityView> {
    public final Lazy presenterLazy;

    public NotifyHubActivity() {
        Lazy lazy;
        lazy = LazyKt.lazy(NotifyHubPresenterFactory.INSTANCE);
        this.presenterLazy = lazy;
    }

    @Override
    public ActivityPresenter createPresenter() {
        return (NotifyHubPresenter) presenterLazy.getValue();
    }

    @Override // android.app.Activity
    public void onRestart() {
        super.onRestart();
        // Both branches end in finish, so this check only decides whether the failure event is
        // sent.
        if (DimenUtils.isInstalled(view.mActivity)) {
            String tag = AppConstants.TAG;
        } else {
            String tag = AppConstants.TAG;
            EventTracker.onEvent(MWApplication.appContext, "dl_install_fail", null);
        }
        view.mActivity.finish();
    }

    @Override // android.app.Activity
    public boolean onTouchEvent(MotionEvent motionEvent) {
        finish();
        // Returning true marks every touch as consumed once finish has been requested.
        return true;
    }
}
