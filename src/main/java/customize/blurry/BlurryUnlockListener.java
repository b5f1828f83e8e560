/*
 * Handles the choices made in the premium-unlock dialog that BlurryBottomActions shows. Action 2
 * tries an ad, any other action value opens the subscription page through dismissDialog, and
 * dismiss only closes the dialog. Each path logs its choice under the blurry window and then
 * dismisses the dialog.
 */
package customize.blurry;

import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;
import com.belbera.customizechanger.ui.dialog.PremiumFuncUnlockDialog;

import app.reflect2.MiscUtils;

public final class BlurryUnlockListener implements PremiumFuncUnlockDialog.UnlockListener {
    public final EditBlurryActivityView view;

    public BlurryUnlockListener(EditBlurryActivityView editBlurryActivityView) {
        this.view = editBlurryActivityView;
    }

    @Override
    public final void onAction(int i) {
        if (i == 2) {
            // If the reward ad is ready, showEmpty shows it; otherwise showRetry reloads the
            // stored interstitial.
            if (this.view.presenter.isLoggedIn()) {
                this.view.presenter.showEmpty();
            } else {
                this.view.presenter.showRetry();
            }
            if (this.view.premiumDialog != null) {
                // Logging happens only when a dialog is held, so a null premiumDialog skips both
                // the event and the dismiss.
                MiscUtils.logWindowShow("blurry", "AD");
                this.view.premiumDialog.dismiss();
            }
        } else {
            this.view.presenter.dismissDialog();
            if (this.view.premiumDialog != null) {
                MiscUtils.logWindowShow("blurry", "member");
                this.view.premiumDialog.dismiss();
            }
        }
    }

    @Override
    public final void dismiss() {
        if (this.view.premiumDialog != null) {
            MiscUtils.logWindowShow("blurry", "close");
            this.view.premiumDialog.dismiss();
        }
    }
}
