/*
 * Click listener that finishes the given PreviewGalleryActivity without setting a result.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.ui.PreviewGalleryActivity;

public final class PreviewGalleryFinishListener implements View.OnClickListener {
    public final PreviewGalleryActivity activity;

    public PreviewGalleryFinishListener(PreviewGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
