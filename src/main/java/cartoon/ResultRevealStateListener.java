package cartoon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.base.aicreater.module.cartoon.CartoonCreateView;

/**
 * Hides the faded loading mask when the reveal ends, and restores its alpha for the next loading.
 */
public final class ResultRevealStateListener extends AnimatorListenerAdapter {
    public final CartoonCreateView view;

    public ResultRevealStateListener(CartoonCreateView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        View mask = view.getBinding().loadingMaskView;
        mask.setVisibility(View.GONE);
        mask.setAlpha(1.0f);
    }
}
