/*
 * Action button for the image preview. For online media whose state is 1, it loads the URL as a
 * bitmap with Glide, and ImageSaveCallback saves it and finishes the activity. For online media in
 * any other state the click does nothing. Without online media it finishes at once with result
 * code 8192.
 */
package app.gallery3;

import android.graphics.Bitmap;
import android.view.View;

import com.media.picker.bean.MediaOnlineInfo;
import com.media.picker.ui.PreviewImageActivity;

public final class PreviewImageDownloadListener implements View.OnClickListener {
    public final PreviewImageActivity activity;

    @Override
    public final void onClick(View v) {
        PreviewImageActivity previewImageActivity = this.activity;
        MediaOnlineInfo onlineMedia = previewImageActivity.onlineMedia;
        if (onlineMedia != null) {
            if (onlineMedia.state == 1) {
                String url = onlineMedia.url;
                com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(previewImageActivity)
                        .asBitmap().load(url);
                // Loading is asynchronous, so the activity stays open until ImageSaveCallback
                // finishes it.
                request.into(new ImageSaveCallback(previewImageActivity));
                return;
            }
            return;
        }
        previewImageActivity.setResult(8192);
        this.activity.finish();
    }

    public PreviewImageDownloadListener(PreviewImageActivity activity) {
        this.activity = activity;
    }
}
