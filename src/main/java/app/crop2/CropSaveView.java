/*
 * Activity contract that reports whether saving succeeded, or failed with a toast message.
 */
package app.crop2;

import ui.PresenterView;

public interface CropSaveView extends PresenterView.ActivityView {

    void onSaveSuccess();

    void onSaveFailed(String toastStr);
}
