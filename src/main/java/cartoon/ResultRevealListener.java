package cartoon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.base.aicreater.module.cartoon.CartoonCreateView;

/**
 * Shows the bottom mask of a made cartoon when the reveal starts.
 */
public final class ResultRevealListener extends AnimatorListenerAdapter {
    public final CartoonCreateView view;

    public ResultRevealListener(CartoonCreateView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        view.getBinding().makeSuccessBottomMask.setVisibility(View.VISIBLE);
    }
}
