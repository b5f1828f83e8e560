/*
 * Adapts MyWallpaperActivity to PermissionChecker: isGranted passes its message, count and
 * permission names to the activity's requestPermissions and returns that boolean unchanged.
 */
package alnetix;

import app.ads2.PermissionChecker;

import com.belbera.customizechanger.ui.activity.customize.wallpaper.MyWallpaperActivity;

public final class WallpaperActivityDelegate implements PermissionChecker {
    public final MyWallpaperActivity activity;

    public WallpaperActivityDelegate(MyWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isGranted(String message, int maxCount, String... strings) {
        return activity.requestPermissions(message, maxCount, strings);
    }
}
