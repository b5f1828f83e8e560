/*
 * Hosts the result screen. It lazily builds a presenter chained to a bridge around itself,
 * restores window styling on detach, and opens the setting dialog on its view after a matching
 * permission result.
 */
package com.belbera.customizechanger.ui.activity.customize.result;

import com.belbera.customizechanger.ui.activity.customize.result.impl.ResultActivityView;

import ui.result.bridge.ResultActivityBridge;
import app.common.WindowUtils;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;
import app.ui.result2.ResultPresenter;

public class ResultActivity extends PermissionActivity<ResultActivityView> {

    public ResultActivityBridge presenterModel;
    public ResultPresenter presenter25;

    /**
     * Both objects are created once and reused, so repeated calls return the same presenter.
     */
    @Override
    public final MvpView getPresenter() {
        if (presenterModel == null) {
            presenterModel = new ResultActivityBridge(this);
        }
        if (presenter25 == null) {
            presenter25 = new ResultPresenter(presenterModel);
        }

        return presenter25;
    }

    @Override
    public final void onDetach() {
        WindowUtils.applyWindowStyle(this);
        WindowUtils.setStatusBarMode(false, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        // Only request code 4096 opens the dialog and other codes are ignored; the already-granted
        // path behaves the same way.
        switch (requestCode) {
            case 4096:
                activityView.showSettingDialog();
                break;
        }
    }

    @Override
    public final void onPermissionsDenied() {
    }

    @Override
    public final void onPermissionsAlreadyGranted(int requestCode) {
        switch (requestCode) {
            case 4096:
                activityView.showSettingDialog();
                break;
        }
    }
}
