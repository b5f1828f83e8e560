/*
 * Animator update listener that sets an ImageView's layout width and height to the base size times
 * the animator's current float value. WallpaperSelectAnimator.shrink drives it from 1.14 down to
 * 1.0.
 */
package ui.wallpaper;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ScaleDownListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final float baseWidth;
    public final float baseHeight;

    public ScaleDownListener(ImageView view, float baseWidth, float baseHeight) {
        this.view = view;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // When no view was given, every update is skipped.
        if (view == null) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The animated value must be a Float, as the FloatEvaluator supplies. The int cast
        // truncates: at 1.14 a base of 80 gives 91.2, stored as 91.
        layoutParams.width = (int) (baseWidth * (float) valueAnimator.getAnimatedValue());
        layoutParams.height = (int) (baseHeight * (float) valueAnimator.getAnimatedValue());
        view.setLayoutParams(layoutParams);
    }
}
