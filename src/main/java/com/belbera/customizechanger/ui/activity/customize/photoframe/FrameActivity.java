/*
 * Hosts the photo-frame editor as a permission-aware activity whose screen behavior sits in
 * FrameActivityView. getPresenter creates one CustomizeFramePresenter on its first call and
 * returns that same one afterwards. Back presses go to the view's onBackClicked, and detaching
 * restores the window and turns full screen off.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe;

import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;

import app.common.WindowUtils;
import app.customize.CustomizeFramePresenter;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;

public class FrameActivity extends PermissionActivity<FrameActivityView> {

    public static final int DEFAULT_VALUE = 0;
    public CustomizeFramePresenter presenter24;

    @Override
    public final MvpView getPresenter() {
        if (presenter24 == null) {
            presenter24 = new CustomizeFramePresenter();
        }
        return presenter24;
    }

    @Override
    public final void onDetach() {
        WindowUtils.resetWindow(this);
        WindowUtils.setFullScreen(false, this);
    }

    @Override
    public final void onBackPressed() {
        activityView.onBackClicked();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (presenter24 != null) {
            // subscribeOpened is cleared on every resume, so only the first resume after it is set
            // can reach onPlaybackError, and only while SubscriptionChecker.purchasing is true.
            if (presenter24.subscribeOpened && SubscriptionChecker.purchasing) {
                presenter24.mPresenterView.onPlaybackError();
            }
            presenter24.subscribeOpened = false;
        }
    }
}
