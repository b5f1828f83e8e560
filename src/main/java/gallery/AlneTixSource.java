package gallery;

import app.ads2.PermissionChecker;

import com.belbera.customizechanger.ui.activity.auto.AutoGalleryActivity;

/**
 * Adapts the series gallery screen to PermissionChecker. The answer is whatever
 * requestPermissions returns.
 */
public final class AlneTixSource implements PermissionChecker {
    public final AutoGalleryActivity activity;

    public AlneTixSource(AutoGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isGranted(String message, int requestCode, String... permissions) {
        return activity.requestPermissions(message, requestCode, permissions);
    }
}
