/*
 * Stops the reward dialog's two icon animations when the dialog is dismissed. Each icon is checked
 * for null first, so an icon that was never set is skipped.
 */
package pe;

import android.content.DialogInterface;

import com.belbera.customizechanger.ui.dialog.LockSucDialog;

/** The reward dialog closed: its animations stop. */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final LockSucDialog dialog;

    public DismissHandler(LockSucDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (dialog.mIcon != null) {
            dialog.mIcon.cancelAnimation();
        }
        if (dialog.mIconReward != null) {
            dialog.mIconReward.cancelAnimation();
        }
    }
}
