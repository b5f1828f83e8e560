/*
 * Listener for the portfolio picker dialog that only holds the upload activity view; it declares
 * nothing beyond its constructor.
 */
package app.upload;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadMaterialActivityView;

import dialogs.PortfolioPickerDialog;

public final class MaterialViewCallback implements PortfolioPickerDialog.PortfolioPickerListener {

    public final UploadMaterialActivityView view;

    public MaterialViewCallback(UploadMaterialActivityView activityView) {
        view = activityView;
    }
}
