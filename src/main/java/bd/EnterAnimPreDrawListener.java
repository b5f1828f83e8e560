/*
 * Plays the promotion popup's enter animation just before its next draw. Both axes scale from 0 to
 * 1 while alpha rises from 0 to 1, together over 450 ms, slowing toward the end.
 */
package bd;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.belbera.customizechanger.ui.activity.promotion.impl.VipPromotionActivityView;

/** Once the popup is measured, it grows and fades in (the enter animation); runs once. */
public final class EnterAnimPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final VipPromotionActivityView view;

    public EnterAnimPreDrawListener(VipPromotionActivityView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first, so later frames don't build and start the animation
        // again.
        view.mParentView.getViewTreeObserver().removeOnPreDrawListener(this);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view.mParentView, "scaleX", 0, 1),
                ObjectAnimator.ofFloat(view.mParentView, "scaleY", 0, 1),
                ObjectAnimator.ofFloat(view.mParentView, "alpha", 0, 1));
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(450);
        // The set is kept in the view's enterAnimator field, so code holding the view can reach
        // the running animation.
        view.enterAnimator = set;
        set.start();
        // Returning true lets the current frame draw instead of skipping it.
        return true;
    }
}
