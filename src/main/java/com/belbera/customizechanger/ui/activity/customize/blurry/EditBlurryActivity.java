/*
 * Sets up the blurry-edit screen on top of the permission-handling activity base. getPresenter
 * builds a BlurryActivityDelegate and then a BlurryEditPresenter wrapping it, and reuses both
 * afterwards. A permission result for request code 4096 opens the wallpaper-setting dialog cached
 * on the view. onDetach resets window flags and the status-bar style. onResume finishes a pending
 * subscription request.
 */
package com.belbera.customizechanger.ui.activity.customize.blurry;

import app.blurry.BlurryActivityDelegate;
import app.common.WindowUtils;
import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;
import customize.blurry.BlurryEditPresenter;
import customize.blurry.BlurryProgressListener;

public class EditBlurryActivity extends PermissionActivity<EditBlurryActivityView> {

    public BlurryActivityDelegate model;
    public BlurryEditPresenter presenter23 = null;

    @Override
    public MvpView getPresenter() {
        // The delegate must exist before the presenter, because the presenter is constructed with
        // it.
        if (model == null)
            model = new BlurryActivityDelegate(this);
        if (presenter23 == null)
            presenter23 = new BlurryEditPresenter(model);
        return presenter23;
    }

    @Override
    public void onDetach() {
        WindowUtils.clearFlags(this);
        WindowUtils.setLightStatusBar(false, this);
    }

    public static final int defaultMode = 0;

    @Override
    public void onPermissionsAlreadyGranted(int requestCode) {
        // Whether the permission was already held or was just granted, the same steps run: reuse
        // or create the view's dialog, attach a fresh BlurryProgressListener bound to the view,
        // and show it. Any other request code is ignored.
        switch (requestCode) {
            case 4096:
                EditBlurryActivityView blurryView = activityView;
                if (blurryView.settingDialog == null) {
                    blurryView.settingDialog = new SettingWallpaperDialog(blurryView.activity);
                }
                SettingWallpaperDialog dialog = blurryView.settingDialog;
                dialog.listener = new BlurryProgressListener(blurryView);
                dialog.show();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        switch (requestCode) {
            case 4096:
                EditBlurryActivityView blurryView = activityView;
                if (blurryView.settingDialog == null) {
                    blurryView.settingDialog = new SettingWallpaperDialog(blurryView.activity);
                }
                SettingWallpaperDialog dialog = blurryView.settingDialog;
                dialog.listener = new BlurryProgressListener(blurryView);
                dialog.show();
                break;
        }
    }

    @Override
    public void onPermissionsDenied() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter23 != null) {
            // Progress is hidden only when a subscribe was requested and a purchase is flagged.
            // The request flag is then reset either way, so a later resume does not repeat this.
            if (presenter23.subscribeRequested && SubscriptionChecker.purchasing) {
                presenter23.view.hideProgress();
            }
            presenter23.subscribeRequested = false;
        }
    }

}
