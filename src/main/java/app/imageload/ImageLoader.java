package app.imageload;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.misc.MiscUtils;

import i6.x_2;

public final class ImageLoader {
    /**
     * Delivers the decoded Bitmap to callback. Nothing loads once the activity is destroyed or
     * finishing.
     */
    public static void loadBitmap(Activity activity, String url, BitmapCallback callback) {
        if (activity instanceof Activity) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        com.bumptech.glide.m_2 builder = MiscUtils.getGlideRequests(activity).f().R(url);
        builder.K(new BitmapTarget(callback), null, builder, v6.e_2.a);
    }

    /**
     * A null imageView or context makes this a no-op.
     */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (imageView != null && context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            MiscUtils.getGlideRequests(context).s(url).c().J(imageView);
        }
    }

    /**
     * loadingTimeLimit reaches buildRequestOptions as its outHeight argument.
     */
    public static void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholderRes, int errorRes, int loadingTimeLimit) {
        if (imageView != null && context != null) {
            t6.a_2 animation = new t6.a_2(300, true);
            // Options are built before the lifecycle check, from the view's current size.
            r6.h_2 requestOptions = buildRequestOptions(imageView, loadingTimeLimit);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            k6.d_2 transitionOptions = new k6.d_2();
            transitionOptions.a = animation;
            MiscUtils.getGlideRequests(context).s(url).j(errorRes).s(placeholderRes).a(requestOptions).Z(
                    transitionOptions).J(imageView);
        }
    }

    /**
     * placeholderRes is passed to both j and s. loadingTimeLimit only reaches buildRequestOptions.
     */
    public static void loadWithListener(Context context, AppCompatImageView imageView, String url,int placeholderRes,int loadingTimeLimit, r6.g_2 listener) {
        if (imageView != null) {
            t6.a_2 animation = new t6.a_2(300, true);
            buildRequestOptions(imageView, loadingTimeLimit);

            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            k6.d_2 transitionOptions = new k6.d_2();
            transitionOptions.a = animation;
            MiscUtils.getGlideRequests(context).s(url).j(placeholderRes).s(placeholderRes).L(listener).Z(
                    transitionOptions).J(imageView);
        }
    }

    /**
     * Size comes from the view's current width and height, which are 0 before layout. outHeight
     * goes to x_2, alongside i6.h_2.
     */
    public static r6.h_2 buildRequestOptions(ImageView imageView, int outHeight) {
        return ((r6.h_2) new r6.h_2().r(imageView.getWidth(), imageView.getHeight())).D(new i6.h_2(), new x_2(outHeight));
    }


    /**
     * A null imageView or context does nothing. Otherwise the load is queued with View.post.
     */
    public static void postLoadTask(int placeholderRes,Context context, ImageView imageView, ImageLoadCallback callback, String url, String thumbnailUrl,
                                    boolean circle) {
        if (imageView != null && context != null) {
            imageView.post(new ImageLoadTask(placeholderRes,context, imageView, callback, url, thumbnailUrl, circle));
        }
    }


    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
