/*
 * At the end of an animation, resets the shared progress bar to zero and hides it. The animating
 * flag in ProgressState is cleared last, after the bar is hidden.
 */
package creator2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideAnimationListener extends AnimatorListenerAdapter {

    public final ProgressState state;

    public HideAnimationListener(ProgressState state) {
        this.state = state;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        state.progressBar.clearAnimation();
        state.progressBar.setProgress(0);
        state.progressBar.setVisibility(View.GONE);
        state.animating = false;
    }
}
