/*
 * Receives the bitmap Glide decodes for the circle crop screen and hands it to the screen's crop
 * view. A failed load finishes the hosting activity. A cleared load needs no action because this
 * target keeps no bitmap of its own.
 */
package croplisteners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belbera.customizechanger.ui.activity.crop.impl.CircleCropView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Puts the loaded picture into the crop view; a picture that cannot be loaded closes the screen. */
public final class CropLoadListener extends CustomTarget<Bitmap> {

    private final CircleCropView view;

    public CropLoadListener(CircleCropView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // If the crop view is absent, the loaded bitmap is dropped.
        if (view.mCropView != null) {
            view.mCropView.setImageBitmap(resource);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.getActivity().finish();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
