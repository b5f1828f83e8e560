/*
 * Animator update listener that moves the shared progress bar from a starting value toward 100 in
 * step with the animation.
 */
package creator2;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressState state;

    public final int targetProgress;

    public ProgressUpdateListener(ProgressState state, int targetProgress) {
        this.state = state;
        this.targetProgress = targetProgress;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Moves the bar from targetProgress up to 100 as the animation runs
        float fraction = animation.getAnimatedFraction();
        // For example, with targetProgress 40 at fraction 0.5, (100 - 40) * 0.5 + 40 = 70; the int
        // cast truncates any fractional part.
        state.progressBar.setProgress((int) ((100 - targetProgress) * fraction + targetProgress));
    }
}
