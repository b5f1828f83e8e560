package app.baby.prediction;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;
import com.base.aicreater.module.baby.impl.BabyPredictionView;

/**
 * Runs once the baby page's animation has its composition: the animation is scaled to fill its
 * view, centred horizontally and aligned to the bottom, then it plays and the page notes that it
 * started.
 */
public final class BabyAnimationStart implements Runnable {
    public final BabyPredictionView view;
    public final LottieAnimationView animationView;

    public BabyAnimationStart(BabyPredictionView view, LottieAnimationView animationView) {
        this.view = view;
        this.animationView = animationView;
    }

    @Override
    public final void run() {
        LottieAnimationView animView = view.getViewBinding().lottieAnimate;
        if (animView != null) {
            int width = animView.getWidth();
            int height = animView.getHeight();
            Drawable drawable = animView.getDrawable();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            float dx = 0.0f;
            float scale;
            float dy;
            if (intrinsicWidth * height > width * intrinsicHeight) {
                scale = (float) height / intrinsicHeight;
                dx = (width - intrinsicWidth * scale) * 0.5f;
                dy = 0.0f;
            } else {
                scale = (float) width / intrinsicWidth;
                dy = height - intrinsicHeight * scale;
            }
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Only the horizontal offset is rounded to whole pixels; the vertical one stays
            // fractional.
            matrix.postTranslate(Math.round(dx), dy);
            animView.setImageMatrix(matrix);
        }
        animationView.playAnimation();
        view.isPendingResult = true;
    }
}
