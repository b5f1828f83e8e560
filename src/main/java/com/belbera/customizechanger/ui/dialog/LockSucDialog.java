/*
 * Shows a non-cancelable result dialog that plays a Lottie animation, fills a body text and sets
 * its buttons from the VIP state in LoginManager and the isRenewal flag. Callers set isRenewal and
 * the three count strings before creation, because onCreate reads them only once. mOk is wired to
 * LockSucClickListener with index 0, and mOkPay and mOkFree with index 1. DismissHandler and
 * AnimationListener also receive this dialog. The window is stretched to screen width and placed a
 * fixed fraction down from the top.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.Gravity;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import util.LoginManager;
import util.DisplayUtils;

import pe.DismissHandler;

import kotlin.jvm.functions.Function1;

import ve.AnimationListener;
import ve.LockSucClickListener;

public final class LockSucDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public LottieAnimationView mIcon;
    public LottieAnimationView mIconReward;
    public TextView mBody;
    public TextView mOkPay;
    public TextView mOk;
    public TextView mOkFree;
    /**
     * Read only in onCreate; changing it after creation does not update the views.
     */
    public boolean isRenewal;

    public Function1<? super Integer, Unit> onResultListener;
    /**
     * Format arguments for the non-renewal body text, passed in this order; they stay "0" unless
     * set before creation.
     */
    public String userViewCount = "0";
    public String userTotalAdsRevenue = "0";
    public String exclusiveResourceCount = "0";

    public LockSucDialog(Context context) {
        super(context, 2131951890);
        Intrinsics.checkNotNullParameter(context, "mContext");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558584);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(new DismissHandler(this));
        this.mIcon = (LottieAnimationView) findViewById(2131362723);
        this.mIconReward = (LottieAnimationView) findViewById(2131362724);
        this.mBody = (TextView) findViewById(2131363418);
        this.mOkPay = (TextView) findViewById(2131363494);
        this.mOk = (TextView) findViewById(2131363496);
        this.mOkFree = (TextView) findViewById(2131363495);
        TextView textView = this.mOk;
        if (textView != null) {
            textView.setOnClickListener(new LockSucClickListener(this, 0));
        }
        TextView textView2 = this.mOkPay;
        if (textView2 != null) {
            textView2.setOnClickListener(new LockSucClickListener(this, 1));
        }
        // The free button watches a video again, as the pay button does.
        TextView textViewFree = this.mOkFree;
        if (textViewFree != null) {
            textViewFree.setOnClickListener(new LockSucClickListener(this, 1));
        }
        boolean z = true;
        TextView textView3 = this.mOk;
        if (textView3 != null) {
            textView3.setVisibility(!LoginManager.getInstance().isVip() ? View.VISIBLE : View.GONE);
        }
        // mOkFree appears only for a non-VIP user with isRenewal set. For example, a non-VIP
        // renewal shows both mOk and mOkFree, while a VIP user sees neither.
        TextView textView4 = this.mOkFree;
        if (textView4 != null) {
            textView4.setVisibility(!LoginManager.getInstance().isVip() && this.isRenewal ? View.VISIBLE : View.GONE);
        }
        TextView textView5 = this.mOkPay;
        if (textView5 != null) {
            textView5.setText(!LoginManager.getInstance().isVip() ? 2131886953 : 2131886954);
        }
        TextView textView6 = this.mBody;
        if (textView6 != null) {
            textView6.setText(this.isRenewal ? getContext().getString(2131886950) : getContext().getString(2131886949, new Object[]{this.userViewCount, this.userTotalAdsRevenue, this.exclusiveResourceCount}));
        }
        // z ends true only when mOk exists and is visible, which after the lines above means a
        // non-VIP user. mOk then takes the same label resource a VIP user's pay button gets.
        TextView textView7 = this.mOk;
        if (textView7 == null || textView7.getVisibility() != View.VISIBLE) {
            z = false;
        }
        if (z) {
            TextView textView8 = this.mOk;
            if (textView8 != null) {
                textView8.setText(2131886954);
            }
        }
        LottieAnimationView icon = this.mIcon;
        if (icon != null) {
            // The listener is added before the animation is set and played, so it is in place for
            // the first playback.
            icon.addAnimatorListener(new AnimationListener(this));
        }
        LottieAnimationView icon2 = this.mIcon;
        if (icon2 != null) {
            icon2.setAnimation("mw_sub_success1.json");
        }
        LottieAnimationView icon3 = this.mIcon;
        if (icon3 != null) {
            icon3.playAnimation();
        }
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = DisplayUtils.getScreenWidth(getContext());
            int screenHeight = DisplayUtils.getScreenHeight(getContext());
            attributes.gravity = Gravity.TOP;
            // The top-anchored window is offset by the screen height divided by 5.5, truncated; on
            // a 2200-pixel screen y is 400.
            attributes.y = (int) (((float) screenHeight) / 5.5f);
            window.setAttributes(attributes);
        }
    }
}
