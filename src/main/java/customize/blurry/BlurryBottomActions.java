/*
 * Handles the three bottom buttons of the blur editor; each click branches on view.mode. The
 * center button moves mode 1 to mode 2. From mode 2, left returns to mode 1 and restores the saved
 * radius, while right returns to mode 1 and keeps the new one. In mode 3, left returns to mode 1
 * after reversing the corner animation.
 */
package customize.blurry;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;
import com.belbera.customizechanger.ui.dialog.PremiumFuncUnlockDialog;
import com.belbera.customizechanger.widget.MWCusBottomView;

import app.report.EventReporter;
import jp.wasabeef.blurry.Blurry;

public final class BlurryBottomActions implements MWCusBottomView.OnBottomClickListener {
    public final EditBlurryActivityView view;

    public BlurryBottomActions(EditBlurryActivityView view) {
        this.view = view;
    }

    @Override
    public final void onLeftClick() {
        // In mode 1 this closes the activity. In mode 2 the seek bar and the rendered blur go back
        // to unusedCounter, the radius saved when mode 2 began.
        int i = this.view.mode;
        if (i == 1) {
            this.view.activity.finish();
        } else if (i == 2) {
            this.view.setMode(1);
            this.view.blurrySeekbar.setProgress(this.view.unusedCounter);
            Activity activity = this.view.activity;
            // Blurry.with(ctx).radius(r).async().from(bitmap).into(view), inlined in the decompiled code
            Blurry.with(activity).radius(this.view.unusedCounter).async().from(this.view.blurBitmap).into(this.view.mImageView);
        } else if (i == 3) {
            this.view.animateCorners(false);
            this.view.setMode(1);
        }
    }

    @Override
    public final void onRightClick() {
        int i = this.view.mode;
        if (i == 1) {
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("page", "blurry"));
            EventReporter.reportEventBundle(MWApplication.instance, "download_button_click", bundle);
            // Goes straight to the finish page when hasNetwork (the subscription flag) or
            // completed is true. completed is cleared here, so the next click checks again.
            if (this.view.presenter.hasNetwork() || this.view.completed) {
                this.view.completed = false;
                this.view.showFinishPage();
            } else if (!this.view.presenter.isLoggedIn() && !this.view.presenter.isRefreshing()) {
                this.view.presenter.dismissDialog();
            } else {
                // Otherwise the premium dialog is shown in ad mode 0, and BlurryUnlockListener
                // handles the choice made in it.
                this.view.premiumDialog = new PremiumFuncUnlockDialog(this.view.activity);
                this.view.premiumDialog.adMode = 0;
                this.view.premiumDialog.listener = new BlurryUnlockListener(this.view);
                this.view.premiumDialog.show();
            }
        } else if (i == 2) {
            this.view.setMode(1);
            // Applying the blur keeps the new radius. showError, which shows the reward ad, is
            // called only when there is no subscription, the ad is neither ready nor loading, and
            // the ad config enables the reward unit.
            if (!this.view.presenter.hasNetwork()
                    && !this.view.presenter.isLoggedIn()
                    && !this.view.presenter.isEmpty()
                    && AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.CUSTOMIZE_REWARD)) {
                this.view.presenter.showError();
            }
        } else if (i == 3) {
            // In mode 3, hideLoading shares the image at the view's wallpaper URI.
            this.view.presenter.hideLoading();
        }
    }

    @Override
    public final void onCenterClick() {
        int i = this.view.mode;
        if (i == 1) {
            this.view.setMode(2);
            // Saves the radius on entering mode 2 so that a left click can restore it.
            this.view.unusedCounter = this.view.blurrySeekbar.getProgress();
        } else if (i == 3) {
            // Asks for the media image permissions with request code 4096, which checkPermissions
            // uses anyway.
            this.view.presenter.checkPermissions(
                    this.view.activity.getString(2131886586),
                    4096,
                    WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
        }
    }
}
