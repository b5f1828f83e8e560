package app.imageload;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;

/**
 * Posted to the ImageView by ImageLoader.postLoadTask, so it runs later on that view's queue.
 */
public final class ImageLoadTask implements Runnable {
    public final Context context;

    public final String url;

    public final boolean circle;

    public final ImageView imageView;

    public final String thumbnailUrl;

    public final ImageLoadCallback callback;

    public final int placeholderRes;

    public ImageLoadTask(int placeholderRes, Context context, ImageView imageView, ImageLoadCallback callback,
                         String url, String thumbnailUrl, boolean circle) {
        this.context = context;
        this.url = url;
        this.circle = circle;
        this.imageView = imageView;
        this.thumbnailUrl = thumbnailUrl;
        this.callback = callback;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public final void run() {
        // Both requests use ScreenFitBitmapTransform with circle passed as its fillBackground
        // flag.
        RequestBuilder<Drawable> fullRequest = Glide.with(context).load(url).transform(new ScreenFitBitmapTransform(context, circle));
        // A destroyed or finishing Activity ends the task before anything is loaded into
        // imageView.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        Glide.with(imageView).load(thumbnailUrl).addListener(new ThumbnailRequestListener(callback)).dontAnimate().placeholder(placeholderRes).transform(new ScreenFitBitmapTransform(context, circle)).
                thumbnail(fullRequest).into(imageView);
    }

}
