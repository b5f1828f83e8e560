package app.gallery3;

import android.graphics.Bitmap;
import android.view.View;

import com.media.picker.bean.MediaOnlineInfo;
import com.media.picker.ui.PreviewImageActivity;
import executor.LoadExecutors;

/**
 * Download button of the image preview.
 */
public final class PreviewImageDownloadListener implements View.OnClickListener {
    public final PreviewImageActivity activity;

    @Override
    public final void onClick(View v) {
        PreviewImageActivity previewImageActivity = this.activity;
        MediaOnlineInfo onlineMedia = previewImageActivity.onlineMedia;
        if (onlineMedia != null) {
            // Only mediaType 1 loads the URL as a bitmap and saves it through ImageSaveCallback.
            // Any other type does nothing.
            if (onlineMedia.mediaType == 1) {
                String url = onlineMedia.url;
                com.bumptech.glide.m_2<Bitmap> request = com.bumptech.glide.c_2.c(previewImageActivity)
                        .g(previewImageActivity).f().R(url);
                request.K(new ImageSaveCallback(previewImageActivity), null, request, LoadExecutors.defaultExecutor);
                return;
            }
            return;
        }
        // With no online media, the screen closes with result 8192 and no data.
        previewImageActivity.setResult(8192);
        this.activity.finish();
    }

    public PreviewImageDownloadListener(PreviewImageActivity activity) {
        this.activity = activity;
    }
}
