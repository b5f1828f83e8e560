package app.blurry;

import app.ads2.PermissionChecker;

import com.belbera.customizechanger.ui.activity.customize.blurry.EditBlurryActivity;

/**
 * Lets the activity act as a PermissionChecker by passing every check to its own
 * requestPermissions.
 */
public final class BlurryActivityDelegate implements PermissionChecker {

    public final EditBlurryActivity activity;

    public BlurryActivityDelegate(EditBlurryActivity editBlurryActivity) {
        activity = editBlurryActivity;
    }

    @Override
    public final boolean isGranted(String rationale, int requestCode, String... args) {
        return activity.requestPermissions(rationale, requestCode, args);
    }
}
