/*
 * Reports the current grant state of each requested permission without showing any prompt: it
 * queries the package manager for this package and hands the results to the activity's
 * PermissionResultCallback.
 */
package app.tasks2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

public final class PermissionRequestTask implements Runnable {
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;

    public PermissionRequestTask(ComponentActivity componentActivity, String[] strArr, int i) {
        this.permissions = strArr;
        this.activity = componentActivity;
        this.requestCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Results line up by index with permissions; an empty array gives an empty result and the
        // callback still runs.
        int[] iArr = new int[this.permissions.length];
        PackageManager packageManager = this.activity.getPackageManager();
        String packageName = this.activity.getPackageName();
        int length = this.permissions.length;
        for (int i = 0; i < length; i++) {
            iArr[i] = packageManager.checkPermission(this.permissions[i], packageName);
        }
        ((ActivityCompat.PermissionResultCallback) this.activity).onRequestPermissionsResult(this.requestCode, this.permissions, iArr);
    }
}
