/*
 * Logs one analytics event when a wallpaper download is asked for with no network.
 */
package stats;

import android.os.Bundle;

import analytics.AnalyticsLogger;

import com.belbera.customizechanger.bean.WallpaperBean;

/**
 * Analytics event of a download asked for without a network.
 */
public final class DownloadStats {

    public static void reportOffline(WallpaperBean wallpaper, String fromPage) {
        Bundle bundle = new Bundle();
        // The id and type are read from the wallpaper, so it must not be null. The page name is
        // passed through as given.
        bundle.putString("wallpaperId", String.valueOf(wallpaper.getId()));
        bundle.putString("type", wallpaper.getType());
        bundle.putString("from_page", fromPage);
        AnalyticsLogger.logEvent(bundle, "wallpaper_download_no_network");
    }
}
