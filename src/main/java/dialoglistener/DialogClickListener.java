/*
 * Handles both buttons of the ad-or-VIP dialog in one class, keyed by which. Close only dismisses.
 * The VIP tap first reports a subscription-click event carrying the dialog's source, price, unit
 * and SKU, then sends the payment request.
 */
package dialoglistener;

import android.os.Bundle;

import com.obrora.pay_wx.dialog.AdVipDialog;

/** The ad-or-VIP dialog's taps: 0 close, 1 open VIP (the product is paid through WeChat). */
public final class DialogClickListener implements android.view.View.OnClickListener {
    public final AdVipDialog dialog;
    public final int which;

    public DialogClickListener(AdVipDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(android.view.View v) {
        if (which == 0) {
            dialog.dismiss();
            return;
        }
        Bundle data = new Bundle();
        data.putString(dialog.sourceKey, dialog.detailsPageKey);
        // The price is stored in hundredths and divided by 100 before formatting; for example,
        // 1800 becomes 18.0.
        data.putString(dialog.priceKey, AdVipDialog.formatPrice(dialog.payInfo.price / 100f));
        data.putString(dialog.unitKey, dialog.payInfo.getUnit());
        data.putString(dialog.skuIdKey, dialog.payInfo.skuId);
        dialog.reportEvent("memberpage_subscription_click", data);
        dialog.sendPayRequest();
    }
}
