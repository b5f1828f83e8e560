/*
 * Shows a Lottie animation with an optional message and a percentage label. Callers may set
 * message, progress, animation path and showProgress either before or after the dialog is shown.
 * Each setter stores the value and touches the views only once they are bound. onStart then
 * applies the stored values every time the dialog starts.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.belbera.customizechanger.R;

import dialogs.NoOpAnimatorUpdateListener;
import dialogs.PauseOnEndListener;

public class DownloadDialog extends Dialog {

    @BindView(R.id.lottie_animate)
    LottieAnimationView lottieAnimate;
    @BindView(R.id.tv_msg)
    public AppCompatTextView tvMsg;
    @BindView(R.id.tv_msg_progress)
    AppCompatTextView tvMsgProgress;

    /**
     * Treated as a fraction of the animation: 0.5 is shown as 50%.
     */
    public float progress = 0.0f;
    public String animationPath = "";
    public String message;
    public boolean showProgress = false;

    public DownloadDialog(Activity activity) {
        super(activity, 2131951924);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558532);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A null or empty message hides the text view rather than leaving a blank line.
        if (TextUtils.isEmpty(message)) {
            tvMsg.setText("");
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(message);
            tvMsg.setVisibility(View.VISIBLE);
        }

        if (showProgress) {
            tvMsgProgress.setVisibility(View.VISIBLE);
        } else {
            tvMsgProgress.setVisibility(View.GONE);
        }
        // With no custom path, the bundled loading animation is used with RESTART repeat mode; a
        // custom path is set to play once with repeat count 0.
        if (TextUtils.isEmpty(animationPath)) {
            lottieAnimate.setAnimation("lottie/loading_download.json");
            lottieAnimate.setRepeatMode(LottieDrawable.RESTART);
        } else {
            lottieAnimate.setAnimation(animationPath);
            lottieAnimate.setRepeatCount(0);
        }

        lottieAnimate.addAnimatorListener(new PauseOnEndListener());
        lottieAnimate.addAnimatorUpdateListener(new NoOpAnimatorUpdateListener());
        // The animation is cancelled and held at the stored progress, so it stays frozen until
        // setProgress or setAnimationPath moves it.
        lottieAnimate.cancelAnimation();
        lottieAnimate.setProgress(progress);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // lottieAnimate is null until onCreate binds the views; until then only the field changes,
        // and onStart applies it later.
        if (lottieAnimate != null) {
            tvMsgProgress.setVisibility(View.VISIBLE);
            lottieAnimate.setProgress(this.progress);
            // The cast truncates toward zero: 0.456 gives 45, shown as "45%".
            int pro = (int) (this.progress * 100);
            tvMsgProgress.setText("" + pro + "%");
            // Only exactly 1 pauses the animation; values just below it leave the animation as it
            // is.
            if (progress == 1) {
                lottieAnimate.pauseAnimation();
            }
        }
    }

    public void setAnimationPath(String animationPath) {
        this.animationPath = animationPath;
        // Once progress is complete the percentage label is hidden, so a follow-up animation plays
        // without it.
        if (progress == 1.0f) {
            if (tvMsgProgress != null) {
                tvMsgProgress.setVisibility(View.GONE);
            }
        }

        if (lottieAnimate != null) {
            lottieAnimate.setAnimation(this.animationPath);
            lottieAnimate.setRepeatCount(0);
            // Restarts from the first frame and plays once.
            lottieAnimate.setProgress(0f);
            lottieAnimate.playAnimation();
        }

    }

    public void setMessage(@StringRes int messageResId) {
        // Resolved right away. Only the text is updated here; visibility follows the message only
        // in onStart.
        this.message = getContext().getString(messageResId);
        if (tvMsg != null) {
            tvMsg.setText(message);
        }

    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        if (tvMsgProgress != null) {
            if (showProgress) {
                tvMsgProgress.setVisibility(View.VISIBLE);
            } else {
                tvMsgProgress.setVisibility(View.GONE);
            }
        }
    }
}
