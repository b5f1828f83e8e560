/*
 * Shows a promotional membership dialog for one PayInfo, with a close button and an
 * open-membership button that shows the price and unit and pulses with a scale animation. onCreate
 * registers dialogListener with PayManager for scene 4, the same scene that sendPayRequest uses to
 * start a payment for the stored PayInfo. show() declines to display over a finishing or destroyed
 * activity and tracks a memberpage_show event once the dialog is up.
 */
package com.obrora.pay_wx.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrora.pay_wx.R;

import account.AccountSdk;

import ui.PayStatusListener;

import java.text.DecimalFormat;

import dialoglistener.DialogClickListener;

import dismiss.DismissListener;

import pay.PayCallback;
import pay.PayManager;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;
import pay.PayRequest;

import core.PayInfo;

public class AdVipDialog extends Dialog {

    public static final int defaultValue = 0;

    public Context context;
    public PayInfo payInfo;

    public AppCompatTextView openVipText;

    public Bundle reportData = new Bundle();

    public AnimatorSet scaleAnimator;
    public ConfirmDialog confirmDialog;

    public String sourceKey = "source";
    public String priceKey = "price";
    public String unitKey = "unit";
    public String skuIdKey = "sku_id";
    public String errorKey = "error";
    public String failLocationKey = "fail_location";
    public String userCancelKey = "user_cancel";
    public String serviceExceptionKey = "service_exception";
    public String detailsPageKey = "detailspage_popup";



    public AdVipDialog(Context context, PayInfo info) {
        // Touches outside the dialog do not cancel it; the context is kept for string lookup, for
        // tracking and for the activity check in show().
        super(context, R.style.MWDialog);
        this.setCanceledOnTouchOutside(false);

        this.context = context;
        this.payInfo = info;
    }

    /**
     * Created with this dialog so the callback can reach it; it is registered for scene 4 in
     * onCreate.
     */
    public final PayCallback dialogListener = new PayStatusListener(this);

    /**
     * Keeps at most two decimals and drops trailing zeros: 1990/100f gives "19.9" and 1000/100f
     * gives "10".
     */
    public static String formatPrice(float price) {
        return new DecimalFormat("#.##").format(price);
    }

    /**
     * Fills the builder's own request object and tags it with scene 4, which matches the callback
     * registered in onCreate.
     */
    public final void sendPayRequest() {
        PayRequest.Builder builder = PayRequest.builder();
        PayRequest request = builder.request;
        request.scene = 4;
        request.payInfo = payInfo;
        PayManager.getInstance().startPay(builder.request);
    }

    public final void reportEvent(String eventKey, Bundle data) {
        AccountSdk.getInstance().track(context, eventKey, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_ad_vip);
        // The close button is wired before the null check, so it works even on the path that
        // dismisses at once; without a PayInfo nothing else is bound or registered.
        findViewById(R.id.mw_dialog_close).setOnClickListener(new DialogClickListener(this, 0));

        if (payInfo == null) {
            dismiss();
            return;
        }

        this.setOnDismissListener(new DismissListener(this));

        openVipText = findViewById(R.id.tv_ad_vip_open_vip);
        // The price is divided by 100 before formatting, then inserted with the unit into the
        // text_buy_info template.
        String txt = String.format(
                context.getString(R.string.text_buy_info),
                formatPrice(this.payInfo.price / 100f),
                this.payInfo.getUnit());
        openVipText.setText(txt);
        openVipText.setOnClickListener(new DialogClickListener(this, 1));
        if (scaleAnimator == null) {
            scaleAnimator = new AnimatorSet();
            ObjectAnimator animatorX
                    = ObjectAnimator.ofFloat(openVipText,
                    "scaleX",
                    new float[] {1.0f, 1.05f, 1.0f, 1.04f});
            ObjectAnimator animatorY
                    = ObjectAnimator.ofFloat(openVipText,
                    "scaleY",
                    new float[] {1.0f, 1.05f, 1.0f, 1.03f});
            // The 1500 ms duration is set on the set, so it applies to both animators; each
            // animator runs forward and back through its listed scale values without end.
            scaleAnimator.setDuration(1500);
            animatorX.setRepeatCount(ValueAnimator.INFINITE);
            animatorY.setRepeatCount(ValueAnimator.INFINITE);
            animatorX.setRepeatMode(ValueAnimator.REVERSE);
            animatorY.setRepeatMode(ValueAnimator.REVERSE);
            scaleAnimator.playTogether(animatorX, animatorY);
            scaleAnimator.start();
        }
        // Cancelling first restarts the pulse from its beginning whenever an animator that is
        // already running is started again.
        if (scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
        }
        scaleAnimator.start();
        PayManager.getInstance().addCallback(4, dialogListener);
    }

    @Override
    public void show() {

        Context activityContext = context;
        // A context that is not an Activity skips this check.
        if (activityContext instanceof Activity) {
            Activity activity = (Activity) activityContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // A BadTokenException from an invalid window token is swallowed, so neither the dialog nor
        // the event appears.
        try {

            super.show();

            // The user source is payuser for AccountSdk paying users and organic otherwise.
            // report_cms_data is copied from reportData and is null when reportData has no such
            // key.
            String payCampaign = "organic";
            if(AccountSdk.getInstance().isPayUser()) {
                payCampaign = "payuser";
            }

            Bundle data = new Bundle();

            data.putString("user_source", payCampaign);
            data.putString("type", "memberdialog");
            data.putBundle("report_cms_data", reportData.getBundle("report_cms_data"));

            String eventType = "memberpage_show";
            AccountSdk.getInstance().track(activityContext, eventType ,data);

        } catch (WindowManager.BadTokenException e) {
            // ignored
        }
    }
}
