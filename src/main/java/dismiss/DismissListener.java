package dismiss;

import android.content.DialogInterface;

import com.obrora.pay_wx.dialog.AdVipDialog;

import pay.PayManager;

/** The ad-or-VIP dialog's end: its pay callback leaves and the pulse stops. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final AdVipDialog dialog;

    public DismissListener(AdVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        PayManager.getInstance().removeCallback(dialog.dialogListener);
        if (dialog.scaleAnimator != null) {
            dialog.scaleAnimator.cancel();
        }
    }
}
