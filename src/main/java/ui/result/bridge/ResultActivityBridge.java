/*
 * Adapts a ResultActivity to PermissionChecker by forwarding each permission check to it.
 */
package ui.result.bridge;

import app.ads2.PermissionChecker;

import com.belbera.customizechanger.ui.activity.customize.result.ResultActivity;

public final class ResultActivityBridge implements PermissionChecker {
    public final ResultActivity activity;

    public ResultActivityBridge(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isGranted(String reason, int requestCode, String... permissions) {
        // The result is whatever the activity's requestPermissions returns for these arguments.
        return activity.requestPermissions(reason, requestCode, permissions);
    }
}
