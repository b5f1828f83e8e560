/*
 * Turns a pay result into the dialog's response: code 0 dismisses it, and any other code logs a
 * subscription failure event and shows a toast.
 */
package ui;

import android.os.Bundle;
import android.widget.Toast;

import com.obrora.pay_wx.R;
import com.obrora.pay_wx.dialog.AdVipDialog;

/** The ad-or-VIP dialog's pay result: paid closes it; a failure is reported (where and why) and shown. */
public final class PayStatusListener implements pay.PayCallback {
    public final AdVipDialog dialog;

    public PayStatusListener(AdVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPayResult(int code, String orderId, String message) {
        if (code == 0) {
            dialog.dismiss();
            // Returning here keeps a success out of the failure report.
            return;
        }
        Bundle data = new Bundle();
        // Code -2 is logged as a user cancel, and every other nonzero code as a service exception.
        data.putString(dialog.errorKey, code == -2 ? dialog.userCancelKey : dialog.serviceExceptionKey);
        data.putString(dialog.failLocationKey, message);
        dialog.reportEvent("memberpage_subscription_fail", data);
        // Only -3 shows the not-installed text; -1, for example, shows the general pay failure.
        Toast.makeText(dialog.context, code == -3 ? R.string.wx_not_installed : R.string.wx_pay_failed, Toast.LENGTH_SHORT).show();
    }
}
