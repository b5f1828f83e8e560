/*
 * Answers permission checks for the upload material screen by passing the key, request code and
 * permissions to the activity's requestPermissions and returning its result unchanged.
 */
package app.uploadmaterial;

import app.ads2.PermissionChecker;

import com.belbera.customizechanger.ui.activity.upload.material.UploadMaterialActivity;

/**
 * @Description: 权限Delegate
 */
public final class UploadMaterialPermissionDelegate implements PermissionChecker {
    public final UploadMaterialActivity activity;

    public UploadMaterialPermissionDelegate(UploadMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isGranted(String key, int requestCode, String... permissions) {
        return activity.requestPermissions(key, requestCode, permissions);
    }
}
