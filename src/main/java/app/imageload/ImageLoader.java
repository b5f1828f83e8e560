/*
 * Static helpers that start Glide loads of urls or drawable resources into image views, or of
 * decoded bitmaps into a BitmapCallback. Before starting, most methods return early when the
 * Context is a destroyed or finishing Activity, either inline or through isGone, which also treats
 * a null Context as gone. The placeholder loaders share a 300 ms cross-fade and the fixed-size,
 * center-cropped, rounded options from buildRequestOptions. loadDrawable, loadUrl and load only
 * delegate to loadImage or loadBitmap.
 */
package app.imageload;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class ImageLoader {
    public static void loadBitmap(Activity activity, String url, BitmapCallback callback) {
        if (activity instanceof Activity) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        // Bitmaps arrive through BitmapTarget, which only acts on success, so a failed load never
        // reaches callback.
        RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap().load(url);
        builder.into(new BitmapTarget(callback));
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        // A null view or context starts no load; the image is center-cropped to the view.
        if (imageView != null && context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }

    public static void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholderRes, int errorRes, int loadingTimeLimit) {
        if (imageView != null && context != null) {
            // setCrossFadeEnabled(true) fades the placeholder out while the image fades in over
            // 300 ms, instead of drawing the image over it.
            DrawableCrossFadeFactory animation = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
            // loadingTimeLimit becomes the corner radius in buildRequestOptions: 16 rounds corners
            // by 16 px, while 0 rounds them by 1 px.
            RequestOptions requestOptions = buildRequestOptions(imageView, loadingTimeLimit);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade(animation);
            // requestOptions sets no placeholder or error, so applying it after them leaves both
            // in place.
            Glide.with(context).load(url).error(errorRes).placeholder(placeholderRes).apply(requestOptions).transition(
                    transitionOptions).into(imageView);
        }
    }

    /**
     * placeholderRes is passed to both error and placeholder. loadingTimeLimit only reaches buildRequestOptions.
     */
    public static void loadWithListener(Context context, AppCompatImageView imageView, String url,int placeholderRes,int loadingTimeLimit, RequestListener<android.graphics.drawable.Drawable> listener) {
        // listener runs before the view is updated; if it returns true from a callback, Glide
        // leaves the target untouched, including the error drawable.
        if (imageView != null) {
            DrawableCrossFadeFactory animation = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
            RequestOptions requestOptions = buildRequestOptions(imageView, loadingTimeLimit);

            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade(animation);
            Glide.with(context).load(url).error(placeholderRes).placeholder(placeholderRes).apply(requestOptions).listener(listener).transition(
                    transitionOptions).into(imageView);
        }
    }

    /**
     * Size comes from the view's current width and height, which are 0 before layout. outHeight
     * goes to RoundedCorners, after CenterCrop.
     */
    public static RequestOptions buildRequestOptions(ImageView imageView, int outHeight) {
        // Math.max keeps the radius positive, as RoundedCorners requires: a height of 0 or -4
        // becomes 1, while 20 stays 20.
        return ((RequestOptions) new RequestOptions().override(imageView.getWidth(), imageView.getHeight())).transform(new CenterCrop(), new RoundedCorners(Math.max(1, outHeight)));
    }


    public static void postLoadTask(int placeholderRes,Context context, ImageView imageView, ImageLoadCallback callback, String url, String thumbnailUrl,
                                    boolean circle) {
        if (imageView != null && context != null) {
            // post queues the ImageLoadTask on the view's main-thread message queue behind work
            // already queued there, such as a pending layout, so the task does not run inside this
            // call.
            imageView.post(new ImageLoadTask(placeholderRes,context, imageView, callback, url, thumbnailUrl, circle));
        }
    }


    /** The other version's loads: a picture (url or drawable) into a view, with an optional placeholder. */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // 0 stands for no placeholder in the four-argument overload.
        loadImage(context, imageView, url, 0);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes) {
        if (imageView == null || isGone(context)) {
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(context).load(url);
        // 0 means no placeholder; otherwise the same resource serves for loading and for errors.
        if (placeholderRes != 0) {
            builder = builder.placeholder(placeholderRes).error(placeholderRes);
        }
        builder.into(imageView);
    }

    /** A picture blurred by the Blurry library (radius RADIUS after shrinking it SAMPLING times) into a view, as a header's backdrop. */
    public static void loadImage(Context context, String url, int placeholderRes, int radius, int sampling, ImageView imageView) {
        if (imageView == null || isGone(context)) {
            return;
        }
        // The target has no view of its own, so the placeholder is set directly and stays until
        // Blurry writes into imageView.
        imageView.setImageResource(placeholderRes);
        Glide.with(context).asBitmap().load(url).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // On failure this is not called, so the placeholder set above remains.
                jp.wasabeef.blurry.Blurry.with(context).radius(radius).sampling(sampling).from(bitmap).into(imageView);
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    public static void loadImage(Context context, ImageView imageView, int drawableRes) {
        if (imageView == null || isGone(context)) {
            return;
        }
        Glide.with(context).load(drawableRes).into(imageView);
    }

    public static void loadDrawable(Context context, ImageView imageView, int drawableRes) {
        loadImage(context, imageView, drawableRes);
    }

    public static void loadUrl(Context context, ImageView imageView, String url, int placeholderRes) {
        loadImage(context, imageView, url, placeholderRes);
    }

    /** Cropped to the view and rounded by radiusPx. */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int placeholderRes, int radiusPx) {
        if (imageView == null || isGone(context)) {
            return;
        }
        // The same resource serves as placeholder and error; a radiusPx of 0 or less is raised to
        // 1.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx))).into(imageView);
    }

    /** The decoded picture of a url or file path, to the callback. */
    public static void load(Activity activity, String path, BitmapCallback callback) {
        loadBitmap(activity, path, callback);
    }

    /**
     * Only a null Context or a destroyed or finishing Activity counts as gone; an application or
     * service Context never does.
     */
    private static boolean isGone(Context context) {
        if (context == null) {
            return true;
        }
        return context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing());
    }

    /**
     * Called by BitmapTarget when a bitmap load succeeds.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
