/*
 * When the first Lottie animation of a SubSuccessDialog ends, swaps it for the second: the first
 * view is hidden and paused, the second shown and started. INVISIBLE keeps the first view's space
 * in the layout, so the swap does not shift other views.
 */
package dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belbera.customizechanger.ui.dialog.SubSuccessDialog;

public final class SuccessAnimationListener extends AnimatorListenerAdapter {

    public final SubSuccessDialog dialog;

    public SuccessAnimationListener(final SubSuccessDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        dialog.lottieAnimate1.setVisibility(View.INVISIBLE);
        dialog.lottieAnimate2.setVisibility(View.VISIBLE);
        dialog.lottieAnimate1.pauseAnimation();
        dialog.lottieAnimate2.playAnimation();
    }
}
