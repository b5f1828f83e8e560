/*
 * Task that, when run, loads a sticker thumbnail url into an ImageFilterView with Glide, without
 * animation, showing one resource as both placeholder and error image. A StickerThumbnailListener
 * built from callback and position reports the outcome to the sticker adapter.
 */
package app.imageload;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;

import app.sticker.detail.StickerListAdapter;

public final class ImageFilterLoadTask implements Runnable{
    public final Context context;
    public final ImageFilterView imageView;
    public final LayerManager callback;
    public final int position;
    public final String url;
    public final int placeholderRes = 2131231759;


    /**
     * callback is kept in the LayerManager field; StickerThumbnailListener casts it back to
     * ActionCallback.
     */
    public ImageFilterLoadTask(int position, Context context, ImageFilterView imageView, StickerListAdapter.ActionCallback callback, String url){
        this.context = context;
        this.imageView = imageView;
        this.url = url;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void run() {
        // A destroyed or finishing Activity ends the task before any request starts.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        Glide.with(imageView).load(url).addListener(new StickerThumbnailListener(callback,position)).
                dontAnimate().error(placeholderRes).
                placeholder(placeholderRes).
                into(imageView);
    }



}
