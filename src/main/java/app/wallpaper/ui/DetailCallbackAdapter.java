/*
 * Bridges PermissionChecker to WallpaperDetailFragment: isGranted turns every check into a
 * permission request on the fragment and always reports true.
 */
package app.wallpaper.ui;

import app.ads2.PermissionChecker;

public final class DetailCallbackAdapter implements PermissionChecker {

    public final WallpaperDetailFragment fragment;

    public DetailCallbackAdapter(WallpaperDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isGranted(String permission, int requestId, String... perms) {
        fragment.requestPermissions(permission, requestId, perms);
        return true;
    }
}
