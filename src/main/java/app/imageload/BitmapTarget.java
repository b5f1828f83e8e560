package app.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Forwards the loaded Bitmap to listener. onLoadCleared ignores its Drawable, and a null listener drops the
 * result.
 */
public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final ImageLoader.BitmapCallback listener;

    public BitmapTarget(ImageLoader.BitmapCallback listener) {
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
