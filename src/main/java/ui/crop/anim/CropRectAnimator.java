/*
 * Drives an animated change of a crop view's frame rectangle. On each animator tick it writes the
 * four edges into the view's shared frameRect in place, each blended from its start and end value
 * by the animated fraction. It then asks the view to update its frame and redraw, and keeps the
 * view's isAnimating flag in step with the fraction.
 */
package ui.crop.anim;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.applovin.exoplayer2.TrackerAndResultMapper;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;

public final class CropRectAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final float startLeft, startTop, startRight, startBottom;

    public final float endLeft, endTop, endRight, endBottom;

    public final CropImageView cropImageView;

    /**
     * Arguments come in start/end pairs per edge (left, top, right, bottom), unlike the field
     * order, so swapping them animates the wrong edge without any error.
     */
    public CropRectAnimator(CropImageView cropImageView,
                     float startLeft, float endLeft,
                     float startTop, float endTop,
                     float startRight, float endRight,
                     float startBottom, float endBottom) {
        this.cropImageView = cropImageView;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startTop = startTop;
        this.endTop = endTop;
        this.startRight = startRight;
        this.endRight = endRight;
        this.startBottom = startBottom;
        this.endBottom = endBottom;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce float values, as from ValueAnimator.ofFloat; any other value
        // type makes this cast throw.
        float fraction = (float) valueAnimator.getAnimatedValue();
        RectF racrop = cropImageView.frameRect;
        racrop.left = TrackerAndResultMapper.blend(startLeft, endLeft, fraction, endLeft);
        racrop.top = TrackerAndResultMapper.blend(startTop, endTop, fraction, endTop);
        racrop.right = TrackerAndResultMapper.blend(startRight, endRight, fraction, endRight);
        racrop.bottom = TrackerAndResultMapper.blend(startBottom, endBottom, fraction, endBottom);
        // Stays true for every fraction below 1 and turns false on the tick that reaches 1; a
        // fraction of 0.99, for example, keeps it true.
        cropImageView.isAnimating = fraction < 1;
        cropImageView.updateFrame();
        cropImageView.invalidate();
    }
}
