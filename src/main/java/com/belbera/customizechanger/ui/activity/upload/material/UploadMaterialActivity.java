/*
 * Activity host for the material upload form. It wires the presenter to a permission delegate and
 * opens the media picker once image permission is held. It shows a confirm dialog on back, and
 * merges picture selections from a new intent into the presenter's lists before redrawing the
 * grid. The form itself is UploadMaterialActivityView, reached here through activityView.
 */
package com.belbera.customizechanger.ui.activity.upload.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.permission.PermissionActivity;
import app.ui.mvp.MvpView;
import app.upload.DialogActionListener;
import app.upload.UploadMaterialPresenter;
import app.uploadmaterial.UploadMaterialPermissionDelegate;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadMaterialActivityView;

import androidx.core.content.ContextCompat;

import dialogs.ConfirmDialog;

import java.util.ArrayList;

public class UploadMaterialActivity extends PermissionActivity<UploadMaterialActivityView> {

    /**
     * Starts this activity with the given bundle copied into the intent's extras and no launch
     * options.
     */
    public static void launch(Context context, Bundle data) {
        Intent intent = new Intent(context, UploadMaterialActivity.class);
        intent.putExtras(data);
        ContextCompat.startActivity(context, intent, null);
    }

    /** The same, under the name the cover editor calls it. */
    public static void start(Context context, Bundle data) {
        launch(context, data);
    }

    public UploadMaterialPresenter presenter = null;
    public UploadMaterialPermissionDelegate materialRepo;

    @Override
    public final MvpView getPresenter() {
        // The delegate is made first because the presenter's constructor takes it. Both are
        // created once and reused on later calls.
        if (materialRepo == null) {
            materialRepo = new UploadMaterialPermissionDelegate(this);
        }
        if (presenter == null) {
            presenter = new UploadMaterialPresenter(materialRepo);
        }
        return presenter;
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        // 16385 is the request code used when asking for image access
        if (requestCode == 16385) {
            activityView.openMediaPicker();
        }
    }

    @Override
    public final void onPermissionsAlreadyGranted(int requestCode) {
        // This gives the same outcome as a fresh grant, so addPic leads to the media picker
        // whether or not a permission prompt was needed.
        if (requestCode == 16385) {
            activityView.openMediaPicker();
        }
    }

    @Override
    public final void onPermissionsDenied() {
    }

    @Override
    public final void onBackPressed() {
        // The dialog is built once and kept on the view, while its title, message and listener are
        // set again on each back press. super is not called, so the press only opens this dialog.
        UploadMaterialActivityView view = this.activityView;
        if (view.confirmDialog == null) {
            view.confirmDialog = new ConfirmDialog(view.activity);
        }
        view.confirmDialog.title = view.activity.getString(2131886192);
        view.confirmDialog.message = view.activity.getString(2131886278);
        ConfirmDialog dialog = view.confirmDialog;
        dialog.listener = new DialogActionListener(view);
        dialog.show();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UploadMaterialActivityView view = this.activityView;
        // The three lists are appended to, not replaced, so pictures already on the form stay and
        // the new ones follow them.
        ArrayList<String> selectData = intent.getStringArrayListExtra("select_data");
        ArrayList successData = intent.getParcelableArrayListExtra("select_data_success");
        ArrayList failedData = intent.getParcelableArrayListExtra("select_data_failed");
        view.presenter.getPathList().addAll(selectData);
        view.presenter.getDataList().addAll(successData);
        view.presenter.getImageList().addAll(failedData);
        view.refreshPictures();
    }
}
