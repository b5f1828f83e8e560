/*
 * Back button for the image preview: it sets result code 8193, which differs from the 8192 used
 * when an image is delivered, and then finishes the activity.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.ui.PreviewImageActivity;

public final class PreviewImageBackListener implements View.OnClickListener {
    public final PreviewImageActivity activity;

    @Override
    public final void onClick(View v) {
        activity.setResult(8193);
        activity.finish();
    }

    public PreviewImageBackListener(PreviewImageActivity activity) {
        this.activity = activity;
    }
}
