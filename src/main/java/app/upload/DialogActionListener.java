/*
 * Handles the confirm dialog's two buttons: confirm only closes the dialog, while cancel closes it
 * and finishes the activity.
 */
package app.upload;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadMaterialActivityView;

import dialogs.ConfirmDialog;

public final class DialogActionListener implements ConfirmDialog.ConfirmListener {

    public final UploadMaterialActivityView view;

    public DialogActionListener(UploadMaterialActivityView activityView) {
        view = activityView;
    }

    @Override
    public final void onConfirm() {
        view.confirmDialog.dismiss();
    }

    @Override
    public final void onCancel() {
        view.confirmDialog.dismiss();
        view.activity.finish();
    }
}
