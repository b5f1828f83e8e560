/*
 * Relays the outcome of a Glide drawable request to an ImageLoadCallback as the request's model
 * text, without consuming the event.
 */
package app.imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * onLoadFailed forwards the model's string to onFailure and onResourceReady forwards it to onSuccess. With no callback both
 * do nothing.
 */
public final class ThumbnailRequestListener implements RequestListener<Drawable> {
    public ThumbnailRequestListener(ImageLoadCallback callbackArg) {
        callback = callbackArg;
    }

    public final ImageLoadCallback callback;

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (callback != null) {
            // String.valueOf gives the text "null" when Glide reports a failure for a null model,
            // instead of throwing.
            callback.onFailure(String.valueOf(model));
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        if (callback != null) {
            callback.onSuccess(model.toString());
        }
        // Returning false leaves Glide to place the drawable in the target.
        return false;
    }

}
