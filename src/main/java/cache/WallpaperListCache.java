package cache;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the wallpaper list of the detail screen the user left to open a creator's page, so the list
 * survives while that page is open.
 */
public final class WallpaperListCache {
    private static final WallpaperListCache INSTANCE = new WallpaperListCache();

    public final List wallpapers = new ArrayList();

    public static WallpaperListCache getInstance() {
        return INSTANCE;
    }

    public void put(List list) {
        wallpapers.clear();
        if (list != null) {
            wallpapers.addAll(list);
        }
    }

    private WallpaperListCache() {
    }
}
