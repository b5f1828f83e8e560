/*
 * Update listener that resizes an ImageView by multiplying its base width and height by each
 * animated float. WallpaperSelectAnimator.enlarge drives it from 1.0 up to 1.14.
 */
package ui.wallpaper;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ScaleUpListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final float baseWidth;
    public final float baseHeight;

    public ScaleUpListener(ImageView view, float baseWidth, float baseHeight) {
        this.view = view;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // With a null view there is nothing to resize.
        if (view == null) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast drops fractions: a base of 100 at 1.14 becomes exactly 114, while a base of 80
        // becomes 91.
        layoutParams.width = (int) (baseWidth * (float) valueAnimator.getAnimatedValue());
        layoutParams.height = (int) (baseHeight * (float) valueAnimator.getAnimatedValue());
        view.setLayoutParams(layoutParams);
    }
}
