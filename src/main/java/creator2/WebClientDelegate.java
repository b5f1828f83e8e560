/*
 * Adapts WebClientActivity to the PermissionChecker interface by passing each isGranted call, with
 * its arguments unchanged, to the activity's requestPermissions and returning that result.
 */
package creator2;

import com.belbera.customizechanger.ui.activity.web.WebClientActivity;

import app.ads2.PermissionChecker;

public final class WebClientDelegate implements PermissionChecker {
    public final WebClientActivity activity;

    public WebClientDelegate(WebClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isGranted(String permission, int requestCode, String... denied) {
        return activity.requestPermissions(permission, requestCode, denied);
    }
}
