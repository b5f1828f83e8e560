package app.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.applovin.exoplayer2.a.PickerResultAndBitmapCallback;

/**
 * Behaves as BitmapTarget but is built from a PickerResultAndBitmapCallback listener. onLoadCleared ignores its Drawable, and a null
 * listener drops the bitmap.
 */
public final class BitmapTargetWrapper extends CustomTarget<Bitmap> {
    public final ImageLoader.BitmapCallback listener;

    public BitmapTargetWrapper(PickerResultAndBitmapCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        if (listener != null) {
            listener.onBitmapLoaded(bitmap);
        }
    }
}
