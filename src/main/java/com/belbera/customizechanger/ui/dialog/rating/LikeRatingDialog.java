/*
 * Shows a rating prompt that the back key and outside touches cannot dismiss; only the close image
 * closes it. A heart Lottie animation loops behind it, driven by a ValueAnimator, above a
 * five-column grid of rating items. onCreate builds the views, starts the animator and logs a show
 * event. onDetachedFromWindow stops the animator and unsubscribes any subscription stored in the
 * field. The grid's item listener and the close listener both receive this dialog.
 */
package com.belbera.customizechanger.ui.dialog.rating;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import android.view.WindowManager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;

import animlisteners.LikeAnimatorUpdateListener;

import app.imageload.ImageLoader;

import analytics.EventTracker;

import rx.Subscription;

import listener.CloseClickListener;

import ratingadapter.LikeRatingAdapter;
import ratingadapter.LikeRatingItemListener;

public final class LikeRatingDialog extends Dialog {
    public LottieAnimationView lottieView;
    public ValueAnimator animator;
    public Subscription subscription;

    /**
     * Cancels and then ends the animator only while it is running. A null or idle animator leaves
     * this as a no-op, so it can be called more than once.
     */
    public final void stopAnimation() {
        boolean z = true;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            z = false;
        }
        if (z) {
            ValueAnimator valueAnimator2 = this.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
            }
            ValueAnimator valueAnimator3 = this.animator;
            if (valueAnimator3 != null) {
                valueAnimator3.end();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_like_rating);
        // With both cancel paths off, the CloseClickListener on the close image is the only
        // dismissal route set up here.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Android treats a non-focusable window as not touch-modal, so touches outside the
            // dialog reach the windows behind it. Clearing the dim flag leaves the content behind
            // fully visible.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        View findViewById = findViewById(R.id.like_rating_iv_msg_bg);
        ImageLoader.loadDrawable(getContext(), (AppCompatImageView) findViewById, R.drawable.bg_like_rating_msg);
        View findViewById2 = findViewById(R.id.like_rating_iv_top_bg);
        ImageLoader.loadDrawable(getContext(), (AppCompatImageView) findViewById2, R.drawable.bg_like_rating_top);
        ((AppCompatImageView) findViewById(R.id.like_rating_iv_close)).setOnClickListener(new CloseClickListener(this));
        this.lottieView = findViewById(R.id.like_rating_lav_heart_bg);
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation("lottie/mw_like_rating.json");
        }
        LottieAnimationView lottieAnimationView2 = this.lottieView;
        if (lottieAnimationView2 != null) {
            // The starting progress equals the animator's first keyframe, so the first frame does
            // not jump.
            lottieAnimationView2.setProgress(0.48f);
        }
        // The animator steps through the listed keyframes, runs 1560 ms per cycle and repeats
        // without end. LikeAnimatorUpdateListener receives each animated value, and stopAnimation
        // is the only place here that halts the loop.
        this.animator = ValueAnimator.ofFloat(0.48f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f);
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.setDuration(1560L);
        }
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.addUpdateListener(new LikeAnimatorUpdateListener(this));
        }
        ValueAnimator valueAnimator4 = this.animator;
        if (valueAnimator4 != null) {
            valueAnimator4.start();
        }
        RecyclerView recyclerView = findViewById(R.id.like_rating_rv);
        // The grid lays out five items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        LikeRatingAdapter likeRatingAdapter = new LikeRatingAdapter();
        LikeRatingItemListener likeRatingItemListener = new LikeRatingItemListener(this);
        // The listener is given to the adapter before the adapter is attached, so the first bound
        // items already carry it.
        likeRatingAdapter.listener = likeRatingItemListener;
        recyclerView.setAdapter(likeRatingAdapter);
        EventTracker.onEvent(MWApplication.instance, "score_popup_show", null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
        // The subscription is never assigned in this class, so it stays null unless other code
        // sets the field.
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
    }

    public LikeRatingDialog(Context context) {
        super(context, R.style.CompleteDialog);
    }
}
