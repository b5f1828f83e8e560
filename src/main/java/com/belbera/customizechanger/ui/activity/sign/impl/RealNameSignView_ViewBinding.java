/*
 * Looks up RealNameSignView's five widgets from the given root view and stores them into its
 * fields. unbind clears those fields and the target reference, and throws if called a second time.
 * No click listeners are bound here, so unbind only has fields to clear.
 */
package com.belbera.customizechanger.ui.activity.sign.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

public class RealNameSignView_ViewBinding implements Unbinder {

    public RealNameSignView target;

    public RealNameSignView_ViewBinding(RealNameSignView target, View source) {
        this.target = target;

        // These are findViewById lookups, so a missing view leaves its field null.
        // RealNameSignView checks each field before use for this reason.
        target.mToolbar = Utils.castView(source.findViewById(2131363348), 2131363348, "field 'mToolbar'", MWToolbar.class);
        target.mWebContain = Utils.castView(source.findViewById(2131363665), 2131363665, "field 'mWebContain'", FrameLayout.class);
        target.mTvSubmit = Utils.castView(source.findViewById(2131363453), 2131363453, "field 'mTvSubmit'", TextView.class);
        target.mProgress = Utils.castView(source.findViewById(2131363000), 2131363000, "field 'mProgress'", ProgressBar.class);
        target.mLottie = Utils.castView(source.findViewById(2131362714), 2131362714, "field 'mLottie'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        RealNameSignView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so any later unbind hits the exception above.
        this.target = null;

        target.mToolbar = null;
        target.mWebContain = null;
        target.mTvSubmit = null;
        target.mProgress = null;
        target.mLottie = null;
    }
}
