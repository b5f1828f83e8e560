package app.imageload;

import android.graphics.drawable.Drawable;

/**
 * a forwards the model's string to onFailure and f forwards it to onSuccess. With no callback both
 * do nothing.
 */
public final class ThumbnailRequestListener implements r6.g_2<Drawable> {
    public ThumbnailRequestListener(ImageLoadCallback callbackArg) {
        callback = callbackArg;
    }

    public final ImageLoadCallback callback;

    @Override
    public final void a(b6.s_2 e, Object model) {
        if (callback != null) {
            callback.onFailure(model.toString());
        }
    }

    @Override
    public final void f(Object resource, Object model) {

        if (callback != null) {
            callback.onSuccess(model.toString());
        }
    }

}
