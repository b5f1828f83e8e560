/*
 * Implements PermissionChecker for the camera. It checks the grant through ContextCompat and asks
 * through the stored activity's requestPermission.
 */
package ca;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import base.BaseActivity;

import n9.PermissionChecker;

/** The camera permission of the real-name form, asked through its host activity. */
public final class RealNamePermissionChecker implements PermissionChecker {
    public final BaseActivity<?> activity;

    public RealNamePermissionChecker(BaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public boolean hasCameraPermission() {
        // True only when the CAMERA permission is currently granted to the app.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestCameraPermission(int requestCode) {
        // Passes requestCode on unchanged, so the permission result can be matched to this
        // request.
        activity.requestPermission(requestCode, null, Manifest.permission.CAMERA);
    }
}
