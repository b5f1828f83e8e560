/*
 * Once the dialog's first animation ends, and only while the dialog still shows and has a badge
 * view, hides the icon and plays the badge's success animation in its place.
 */
package ve;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belbera.customizechanger.ui.dialog.LockSucDialog;

/** The reward dialog's success animation has played: the reward badge shows in its place. */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final LockSucDialog dialog;

    public AnimationListener(LockSucDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skips the swap if the dialog was dismissed before the animation finished.
        if (dialog.mIconReward != null && dialog.isShowing()) {
            dialog.mIcon.setVisibility(View.INVISIBLE);
            dialog.mIconReward.setVisibility(View.VISIBLE);
            dialog.mIconReward.setAnimation("mw_sub_success1.json");
            dialog.mIconReward.playAnimation();
        }
    }
}
