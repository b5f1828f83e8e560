package app.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.applovin.exoplayer2.a.y_2;

/**
 * Behaves as BitmapTarget but is built from a y_2 listener. d ignores its Drawable, and a null
 * listener drops the bitmap.
 */
public final class BitmapTargetWrapper extends s6.c_2 {
    public final ImageLoader.BitmapCallback listener;

    public BitmapTargetWrapper(y_2 listener) {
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
