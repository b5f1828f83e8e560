/*
 * Subscription success dialog that plays two Lottie animations, shows message, and on dismissal
 * can close the subscribe screen. onCreate binds the views and sets the message text, so message
 * must be set before the first show. onStart loads both animations and starts only the first,
 * leaving the second hidden and paused. dismiss stops both animations, and when callback is set it
 * runs checkAiFeatureAccess and finishes the owning activity before the dialog closes.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

import dialogs.SuccessAnimationListener;

public class SubSuccessDialog extends Dialog {
    @BindView(R.id.lottieAnimate1)
    public LottieAnimationView lottieAnimate1;
    @BindView(R.id.lottieAnimate2)
    public LottieAnimationView lottieAnimate2;
    @BindView(R.id.tvMsg)
    public AppCompatTextView tvMsg;
    @BindView(R.id.cancel)
    public ImageView ivCancel;

    public interface SubscribeCallback {
    }

    public SubscribeCallback callback;


    public SubSuccessDialog(Activity context) {
        super(context, R.style.AppDialogStyle);
        // Outside touches are ignored, so closing goes through the cancel icon, which calls
        // dismiss.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_sub_success);
        ButterKnife.bind(this);
        ivCancel.setOnClickListener(v -> {
            dismiss();
        });
        // message is read only here; changing it later does not update tvMsg.
        tvMsg.setText(message);
    }

    @Override
    public final void dismiss() {
        // A non-null callback must be a PermissionAndPagingCallback holding a SubscribeActivityView; any other
        // implementation fails the casts.
        if (callback != null) {
            // The callback wraps the subscribe screen, which is closed along with the dialog.
            SubscribeActivityView activityView = (SubscribeActivityView) ((PermissionAndPagingCallback) callback).owner;
            activityView.checkAiFeatureAccess();
            activityView.activity.finish();
        }
        // Both animations are stopped whether or not callback is set, including the second one,
        // which onStart sets to repeat.
        lottieAnimate1.pauseAnimation();
        lottieAnimate1.cancelAnimation();
        lottieAnimate2.pauseAnimation();
        lottieAnimate2.cancelAnimation();
        super.dismiss();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The animations are loaded from assets each time the dialog starts; the first plays once
        // because its repeat count is 0.
        lottieAnimate1.setAnimation("lottie/sub_success1.json");
        lottieAnimate1.setRepeatCount(0);
        lottieAnimate2.setAnimation("lottie/sub_success2.json");
        lottieAnimate2.setRepeatCount(100000);
        lottieAnimate2.setRepeatMode(LottieDrawable.RESTART);
        // The listener receives this dialog, and a new one is attached on every onStart.
        lottieAnimate1.addAnimatorListener(new SuccessAnimationListener(this));
        lottieAnimate1.setVisibility(View.VISIBLE);
        // At start only the first animation is visible and playing; the second stays hidden and
        // paused here.
        lottieAnimate2.setVisibility(View.INVISIBLE);
        lottieAnimate1.playAnimation();
        lottieAnimate2.pauseAnimation();
    }

    /**
     * Must be set before the first show, since onCreate copies it into tvMsg.
     */
    public String message = "";

}
