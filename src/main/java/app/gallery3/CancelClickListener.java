/*
 * Handles a cancel tap in the local picker. It reports an empty list to the static
 * MediaPickerLauncher result callback when one is registered, then finishes the activity whether
 * or not a callback was there.
 */
package app.gallery3;

import android.view.View;

import app.mediapicker2.MediaPickerLauncher;

import com.media.picker.ui.AiMediaPickerLocalActivity;

import java.util.ArrayList;

public final class CancelClickListener implements View.OnClickListener {
    public final AiMediaPickerLocalActivity activity;

    public CancelClickListener(AiMediaPickerLocalActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        if (MediaPickerLauncher.resultCallback != null) {
            MediaPickerLauncher.resultCallback.onResult(new ArrayList<>());
        }
        activity.finish();
    }
}
