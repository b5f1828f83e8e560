package cartoon;

import android.animation.ValueAnimator;

import com.base.aicreater.module.cartoon.CartoonCreateView;

/**
 * Fades the loading mask out as the reveal animation runs from 0 to 1.
 */
public final class ResultRevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CartoonCreateView view;

    public ResultRevealUpdateListener(CartoonCreateView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.getBinding().loadingMaskView.setAlpha(1.0f - value);
    }
}
