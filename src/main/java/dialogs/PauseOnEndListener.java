/*
 * Pauses an animator once it reports its end, after the adapter's default end handling has run.
 */
package dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PauseOnEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        animator.pause();
    }
}
