/*
 * Logs a "wallpaper_click" analytics event with the opened wallpaper's id and creator id, through
 * one shared instance.
 */
package wallpapertrack;

import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;

import analytics.EventTracker;

/** Reports the wallpapers the user opens from a list. */
public final class WallpaperTracker {

    private static final WallpaperTracker INSTANCE = new WallpaperTracker();

    public static WallpaperTracker getInstance() {
        return INSTANCE;
    }

    public void trackClick(WallpaperBean wallpaper) {
        Bundle bundle = new Bundle();
        // The id goes in as a long and the creator as an int, so a reader of this bundle must use
        // the matching getters.
        bundle.putLong("id", wallpaper.getId());
        bundle.putInt("creator", wallpaper.getCreatorId());
        EventTracker.logEvent(MWApplication.appContext, "wallpaper_click", bundle);
    }
}
