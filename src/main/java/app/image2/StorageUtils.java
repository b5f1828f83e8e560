/*
 * Decides once per process, lazily, whether storage is legacy: true below Android 10, or when the
 * app keeps legacy external storage.
 */
package app.image2;

import android.os.Build;
import android.os.Environment;

public final class StorageUtils {

	public static Boolean legacyStorage;

	public static boolean isLegacyStorage() {
		if (legacyStorage == null) {
			synchronized (StorageUtils.class) {
				if (legacyStorage == null) {
					legacyStorage = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy();
				}
			}
		}

		return legacyStorage;
	}
}
