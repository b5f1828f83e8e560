/*
 * Listener for the create-portfolio dialog that only keeps the upload activity view; it declares
 * no handlers of its own.
 */
package app.upload;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadMaterialActivityView;

import dialogs.CreatePortfolioDialog;

public final class MaterialDialogCallback implements CreatePortfolioDialog.CreatePortfolioListener {

    public final UploadMaterialActivityView view;

    public MaterialDialogCallback(UploadMaterialActivityView activityView) {
        view = activityView;
    }
}
