/*
 * Confirms the local picker selection. A click sends every item in the shared SelectionManager to
 * the static launcher callback, if one is set. It finishes the activity only when the config's
 * finishPage flag is on, unlike cancel, which always finishes.
 */
package app.gallery3;

import android.view.View;

import app.mediapicker2.MediaPickerLauncher;

import com.media.picker.ui.AiMediaPickerLocalActivity;

import media.selection.SelectionManager;

public final class DoneClickListener implements View.OnClickListener {
    public final AiMediaPickerLocalActivity activity;

    public DoneClickListener(AiMediaPickerLocalActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        if (MediaPickerLauncher.resultCallback != null) {
            MediaPickerLauncher.resultCallback.onResult(SelectionManager.getInstance().getAllSelected());
        }
        if (activity.config.finishPage) {
            activity.finish();
        }
    }
}
