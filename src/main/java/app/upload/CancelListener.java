/*
 * When the dialog is cancelled, the presenter's current portfolio is set to setDialog's selected
 * one, and that portfolio's name is shown in the form.
 */
package app.upload;

import android.content.DialogInterface;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadMaterialActivityView;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final UploadMaterialActivityView view;

    public CancelListener(UploadMaterialActivityView activityView) {
        view = activityView;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        view.presenter.setPortfolio(view.setDialog.selected);
        view.tvSetName.setText(view.presenter.getPortfolio().getName());
    }
}
