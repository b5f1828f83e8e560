/*
 * Cancel button for the local picker: it reports an empty list to the launcher's static
 * resultCallback, if one is registered, and then closes the activity.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.ui.MediaPickerLocalActivity;
import app.mediapicker2.MediaPickerLauncher;

import java.util.ArrayList;

public final class LocalCancelListener implements View.OnClickListener {

    public final MediaPickerLocalActivity activity;

    public LocalCancelListener(MediaPickerLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The callback receives an empty list rather than null.
        if (MediaPickerLauncher.resultCallback != null) {
            MediaPickerLauncher.resultCallback.onResult(new ArrayList<>());
        }
        activity.finish();
    }
}
