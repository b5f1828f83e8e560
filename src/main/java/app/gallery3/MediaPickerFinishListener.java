/*
 * Click listener that closes the main picker activity without calling the launcher's result
 * callback.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.ui.MediaPickerActivity;

public final class MediaPickerFinishListener implements View.OnClickListener {
    public final MediaPickerActivity activity;

    public MediaPickerFinishListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
