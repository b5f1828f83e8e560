/*
 * Routes the premium-unlock dialog's choices. Type 2 takes the ad path, any other type opens the
 * subscription screen through reset, and dismiss only closes. Each path logs its choice under the
 * "frame" window before dismissing.
 */
package app.customize;

import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.dialog.PremiumFuncUnlockDialog;

import app.reflect2.MiscUtils;

public final class FrameUnlockDialogListener implements PremiumFuncUnlockDialog.UnlockListener {

    public final FrameActivityView view;

    public FrameUnlockDialogListener(FrameActivityView view) {
        this.view = view;
    }

    @Override
    public void onAction(int type) {
        if (type == 2) {
            // When the rewarded ad is ready, only its placement is set; otherwise release asks the
            // interstitial to load.
            if (view.presenter.isMuted()) {
                view.presenter.hideControls();
            } else {
                view.presenter.release();
            }
            // Logging and dismissal happen only when the dialog field is set.
            if (view.premiumDialog != null) {
                MiscUtils.logWindowShow("frame", "AD");
                view.premiumDialog.dismiss();
            }
        } else {
            view.presenter.reset();
            if (view.premiumDialog != null) {
                MiscUtils.logWindowShow("frame", "member");
                view.premiumDialog.dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        if (view.premiumDialog != null) {
            MiscUtils.logWindowShow("frame", "close");
            view.premiumDialog.dismiss();
        }
    }
}
