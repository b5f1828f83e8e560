/*
 * Confirm button for the main picker: it passes every selected item from SelectionManager to the
 * launcher's static resultCallback when one is registered. The activity is then finished in every
 * case, unlike the local variant, which checks finishPage first.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.ui.MediaPickerActivity;
import app.mediapicker2.MediaPickerLauncher;
import media.selection.SelectionManager;

public final class MediaPickerConfirmListener implements View.OnClickListener {
    public final MediaPickerActivity activity;

    public MediaPickerConfirmListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (MediaPickerLauncher.resultCallback != null) {
            MediaPickerLauncher.resultCallback.onResult(SelectionManager.getInstance().getAllSelected());
        }
        this.activity.finish();
    }
}
