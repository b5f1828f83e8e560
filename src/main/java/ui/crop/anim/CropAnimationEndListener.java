/*
 * When a crop animation ends, tells the crop view to recompute its frame and then invalidates it
 * so it redraws in its final state.
 */
package ui.crop.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;

public final class CropAnimationEndListener extends AnimatorListenerAdapter {

    public final CropImageView cropImageView;

    public CropAnimationEndListener(CropImageView cropImageView) {
        super();
        this.cropImageView = cropImageView;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);

        cropImageView.updateFrame();
        cropImageView.invalidate();
    }
}
