/*
 * Binds a RealNameAuthView's view fields to views in a root view, and later clears them. The
 * constructor finds each view by id under the given root and casts it to the field's declared
 * type. It passes the field name along so a failure can name the field. After one unbind call,
 * every bound field on the target is null; a second call throws instead of running again.
 */
package com.belbera.customizechanger.ui.activity.auth.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class RealNameAuthView_ViewBinding implements Unbinder {
    /**
     * Holds the view whose fields were bound. It stays non-null until the first unbind, which uses
     * a null here to detect a repeated call.
     */
    public RealNameAuthView target;

    public RealNameAuthView_ViewBinding(RealNameAuthView realNameAuthView, View view) {
        this.target = realNameAuthView;
        // Lookups search only under the given root. castView checks that the found view is of the
        // expected class and reports the quoted field name if it is not. The fields must be filled
        // before RealNameAuthView uses them.
        realNameAuthView.mToolbar = Utils.castView(view.findViewById(R.id.toolbar), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        realNameAuthView.mIvAuthCardFront = Utils.castView(view.findViewById(R.id.iv_auth_card_front), R.id.iv_auth_card_front, "field 'mIvAuthCardFront'", ImageView.class);
        realNameAuthView.mIvAuthCardReverse = Utils.castView(view.findViewById(R.id.iv_auth_card_reverse), R.id.iv_auth_card_reverse, "field 'mIvAuthCardReverse'", ImageView.class);
        realNameAuthView.mIvAuthCardClickFront = Utils.castView(view.findViewById(R.id.iv_auth_card_click_front), R.id.iv_auth_card_click_front, "field 'mIvAuthCardClickFront'", ImageView.class);
        realNameAuthView.mIvAuthCardClickReverse = Utils.castView(view.findViewById(R.id.iv_auth_card_click_reverse), R.id.iv_auth_card_click_reverse, "field 'mIvAuthCardClickReverse'", ImageView.class);
        realNameAuthView.mEtAuthName = Utils.castView(view.findViewById(R.id.et_auth_name), R.id.et_auth_name, "field 'mEtAuthName'", EditText.class);
        realNameAuthView.mEtAuthIdCard = Utils.castView(view.findViewById(R.id.et_auth_id_card), R.id.et_auth_id_card, "field 'mEtAuthIdCard'", EditText.class);
        realNameAuthView.mEtAuthPhone = Utils.castView(view.findViewById(R.id.et_auth_phone), R.id.et_auth_phone, "field 'mEtAuthPhone'", EditText.class);
        realNameAuthView.mTvSubmit = Utils.castView(view.findViewById(R.id.tv_submit), R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        realNameAuthView.mLottie = Utils.castView(view.findViewById(R.id.lottie), R.id.lottie, "field 'mLottie'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        RealNameAuthView realNameAuthView = this.target;
        // target is nulled first, so any later unbind reaches the exception below. The field
        // resets then drop every view reference held by the auth view.
        if (realNameAuthView != null) {
            this.target = null;
            realNameAuthView.mToolbar = null;
            realNameAuthView.mIvAuthCardFront = null;
            realNameAuthView.mIvAuthCardReverse = null;
            realNameAuthView.mIvAuthCardClickFront = null;
            realNameAuthView.mIvAuthCardClickReverse = null;
            realNameAuthView.mEtAuthName = null;
            realNameAuthView.mEtAuthIdCard = null;
            realNameAuthView.mEtAuthPhone = null;
            realNameAuthView.mTvSubmit = null;
            realNameAuthView.mLottie = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
