/*
 * Glide listener for the thumbnail of the sticker at one adapter position. On each outcome it
 * records the url's result in the adapter's pendingUrls, calls StickerListAdapter.onStickerAction
 * with success or failure, and sends an analytics event whose source is "singlesticker" or
 * "stickerset" depending on adapter.fromSingleSticker. Both callbacks return false, so Glide still
 * applies the image or error drawable to the view.
 */
package app.imageload;

import app.report.EventReporter;
import com.belbera.customizechanger.app.MWApplication;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.os.Bundle;

import androidx.appcompat.widget.StringBundles;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersChildBean;

import app.sticker.detail.StickerListAdapter;

public final class StickerThumbnailListener implements RequestListener<Drawable> {
    public final LayerManager callback;
    public final int position;

    public StickerThumbnailListener(LayerManager callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        LayerManager callbackManager = callback;
        if (callbackManager != null) {
            // The model's text is the map key; for loads started by ImageFilterLoadTask that is
            // the requested url.
            String key = model.toString();
            int mPosition = position;

            // callback must be a StickerListAdapter.ActionCallback; any other LayerManager throws
            // ClassCastException here.
            StickerListAdapter.ActionCallback innerCallback = (StickerListAdapter.ActionCallback) callbackManager;
            innerCallback.adapter.pendingUrls.put(key, false);
            // position must still be a valid index into the adapter's sticker list when the load
            // ends, or get throws.
            StickersChildBean stickerBean = innerCallback.adapter.stickerSet.stickers.get(mPosition);
            stickerBean.getDownStatus();
            // The download-fail event is sent only when the sticker's download status is 2; other
            // statuses only update the adapter.
            if(stickerBean.getDownStatus() == 2){
                if(innerCallback.adapter.fromSingleSticker){
                    logStickerDownloadFail(innerCallback.adapter.stickerSet.imageId,stickerBean.getId(), "singlesticker");
                }else {
                    logStickerDownloadFail(innerCallback.adapter.stickerSet.imageId,stickerBean.getId(), "stickerset");
                }
            }
            // pendingUrls is updated first, so it already holds the result when the adapter is
            // notified.
            StickerListAdapter.onStickerAction(innerCallback.adapter, mPosition, false);
        }
        // false lets Glide go on to show the error drawable in the view.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        LayerManager callbackManager = callback;
        if (callbackManager != null) {
            String key = model.toString();
            int mPosition = position;

            StickerListAdapter.ActionCallback innerCallback = (StickerListAdapter.ActionCallback) callbackManager;
            innerCallback.adapter.pendingUrls.put(key, true);
            StickerListAdapter.onStickerAction(innerCallback.adapter, mPosition, true);
            if(innerCallback.adapter.fromSingleSticker){
                StickersBean stickersBean = innerCallback.adapter.stickerSet;
                // Both branches send the same event name and ids; only the source value differs.
                Bundle bundle = StringBundles.of("imageid",stickersBean.imageId,"singleid",stickersBean.stickers.get(position).getId());
                bundle.putString("source","singlesticker");
                EventReporter.reportEventBundle(MWApplication.instance, "singlesticker_Thumbnail_show", bundle);
            }else {
                StickersBean stickersBean = innerCallback.adapter.stickerSet;
                Bundle bundle = StringBundles.of("imageid",stickersBean.imageId,"singleid",stickersBean.stickers.get(position).getId());
                bundle.putString("source","stickerset");
                EventReporter.reportEventBundle(MWApplication.instance, "singlesticker_Thumbnail_show", bundle);
            }
        }
        return false;
    }

    /**
     * The analytics event of a sticker thumbnail that failed to download, with its set, sticker
     * and source.
     */
    public static void logStickerDownloadFail(String imageId, String stickerId, String source) {
        // Uses the same imageid, singleid and source keys as the thumbnail-show event.
        Bundle bundle = StringBundles.of("imageid", imageId, "singleid", stickerId);
        bundle.putString("source", source);
        EventReporter.reportEventBundle(MWApplication.instance, "singlesticker_download_fail", bundle);
    }
}
