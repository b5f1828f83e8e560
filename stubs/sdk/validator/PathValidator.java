/* Stand-in for the phone maker's own lock-screen wallpaper setter (a device service): this host has no maker ROM,
 * so it never takes the image and PermissionCheckFunc sets the lock screen through WallpaperManager. */
package validator;

import android.content.Context;

public final class PathValidator {

    /** True when the maker's lock-screen setter applied the image at path itself. */
    public static boolean isValid(Context context, String path) {
        return false;
    }
}
