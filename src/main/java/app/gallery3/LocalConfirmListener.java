/*
 * Confirm button for the local picker: it delivers everything currently held by SelectionManager
 * to the launcher's static resultCallback, if one is set. The activity closes only when the
 * config's finishPage flag is true; otherwise it stays open after the callback.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.ui.MediaPickerLocalActivity;
import app.mediapicker2.MediaPickerLauncher;
import media.selection.SelectionManager;

public final class LocalConfirmListener implements View.OnClickListener {

    public final MediaPickerLocalActivity activity;

    public LocalConfirmListener(MediaPickerLocalActivity activity) {
        this.activity = activity;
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
