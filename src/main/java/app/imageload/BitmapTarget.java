package app.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Forwards the loaded Bitmap to listener. d ignores its Drawable, and a null listener drops the
 * result.
 */
public final class BitmapTarget extends s6.c_2 {
    public final ImageLoader.BitmapCallback listener;

    public BitmapTarget(ImageLoader.BitmapCallback listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final void d(Drawable drawable) {

    }

    @Override
    public final void h(Object resource, t6.d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        if (listener != null) {
            listener.onBitmapLoaded(bitmap);
        }
    }
}
