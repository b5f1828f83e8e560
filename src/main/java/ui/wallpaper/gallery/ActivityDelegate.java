/*
 * Adapts SetImageGalleryActivity to the PermissionChecker interface by forwarding each check, with
 * its name, request code and permissions, to the activity's requestPermissions and returning that
 * result unchanged.
 */
package ui.wallpaper.gallery;

import app.ads2.PermissionChecker;

import com.belbera.customizechanger.ui.activity.wallpaper.SetImageGalleryActivity;

public final class ActivityDelegate implements PermissionChecker {

    public final SetImageGalleryActivity activity;

    public ActivityDelegate(SetImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isGranted(String name,
                                   int requestCode,
                                   String... permissions) {
        return activity.requestPermissions(name, requestCode, permissions);
    }
}
