/*
 * Pushes each frame of the shared shimmer animator into one ShimmerDrawable and asks it to redraw.
 */
package app.skeleton;

import android.animation.ValueAnimator;

public final class ShimmerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ShimmerDrawable drawable;

    public ShimmerAnimatorListener(ShimmerDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The value is an Integer because the animator is built with an ArgbEvaluator over int
        // colors.
        drawable.animatedColor = (Integer) animation.getAnimatedValue();
        drawable.invalidateSelf();
    }
}
