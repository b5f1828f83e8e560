package animlisteners;

import android.animation.ValueAnimator;

import com.belbera.customizechanger.ui.dialog.rating.LikeRatingDialog;

/** Moves the rating dialog's heart animation to the progress its looping animator gives. */
public final class LikeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LikeRatingDialog dialog;

    public LikeAnimatorUpdateListener(LikeRatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (dialog.lottieView != null) {
            dialog.lottieView.setProgress((Float) animation.getAnimatedValue());
        }
    }
}
