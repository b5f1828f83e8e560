/*
 * Full-screen dialog that touches outside cannot dismiss, with a close area and a VIP button wired
 * to ClickActionListener indexes 0 and 1. The button pulses through an animator set that is built
 * in onCreate, restarted in onStart and cancelled in onStop, so it runs only while the dialog is
 * started.
 */
package com.belbera.customizechanger.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;

import gd.ClickActionListener;

public class AdVipDialog extends Dialog {

    public static final int DEFAULT_STATE = 0;
    public Context context;
    public AppCompatTextView vipButton;
    public AnimatorSet pulseAnimator;

    public AdVipDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_unlock_vip_period);
        findViewById(R.id.ad_vip_close_container).setOnClickListener(new ClickActionListener(this, 0));
        vipButton = findViewById(R.id.go_to_vip_center);
        vipButton.setOnClickListener(new ClickActionListener(this, 1));
        // The set is built only once per dialog instance; the cancel-and-start below then restarts
        // it from its first frame.
        if (pulseAnimator == null) {
            pulseAnimator = new AnimatorSet();
            // Keyframes run 1 → 1.05 → 1 → 1.04 for X and end at 1.03 for Y, so each swell ends
            // slightly wider than tall.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(vipButton, "scaleX", 1f, 1.05f, 1f, 1.04f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(vipButton, "scaleY", 1f, 1.05f, 1f, 1.03f);
            // Duration set on the set applies to each child: 1500 ms per pass, and REVERSE plays
            // every repeat backwards, so one out-and-back cycle takes 3000 ms.
            pulseAnimator.setDuration(1500);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleX.setRepeatMode(ValueAnimator.REVERSE);
            scaleY.setRepeatMode(ValueAnimator.REVERSE);
            pulseAnimator.playTogether(scaleX, scaleY);
            pulseAnimator.start();
        }
        if (pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
        pulseAnimator.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On first show the set is already running from onCreate; this restarts it when the dialog
        // comes back after onStop.
        if (pulseAnimator != null && !pulseAnimator.isRunning()) {
            pulseAnimator.start();
        }
    }

    @Override
    protected void onStop() {
        // Both animators repeat infinitely, so cancelling here is the only thing that stops them.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        super.onStop();
    }
}
