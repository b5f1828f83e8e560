/*
 * Animator listener that, at the end of an animation, clears any view animation still attached to
 * the progress bar held in the shared ProgressState.
 */
package creator2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClearAnimationListener extends AnimatorListenerAdapter {

    public final ProgressState state;

    public ClearAnimationListener(ProgressState state) {
        this.state = state;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        state.progressBar.clearAnimation();
    }
}
