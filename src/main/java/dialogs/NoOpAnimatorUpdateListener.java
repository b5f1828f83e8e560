/*
 * An animator update listener that ignores every frame update; attaching it has no effect.
 */
package dialogs;

import android.animation.ValueAnimator;

public final class NoOpAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
    }
}
