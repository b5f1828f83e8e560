package stats;

import android.os.Bundle;

import analytics.AnalyticsLogger;

import com.belbera.customizechanger.bean.WallpaperBean;

/**
 * Analytics events of the detail screen's download and set-wallpaper steps.
 */
public final class WallpaperStats {

    /** A finished download, with the path that unlocked it ("free", "member" or "ad"). */
    public static void recordDownload(WallpaperBean wallpaper, String source, String fromPage, long categoryId,
                                      String downloadMethod) {
        Bundle bundle = new Bundle();
        bundle.putString("wallpaperId", String.valueOf(wallpaper.getId()));
        bundle.putString("type", wallpaper.getType());
        bundle.putString("source", source);
        bundle.putString("from_page", fromPage);
        bundle.putString("categoryId", String.valueOf(categoryId));
        bundle.putString("way", downloadMethod);
        AnalyticsLogger.logEvent(bundle, "wallpaper_download_success");
    }

    /** A download that ended without a file. */
    public static void recordComplete(WallpaperBean wallpaper, String fromPage) {
        Bundle bundle = new Bundle();
        bundle.putString("wallpaperId", String.valueOf(wallpaper.getId()));
        bundle.putString("type", wallpaper.getType());
        bundle.putString("from_page", fromPage);
        AnalyticsLogger.logEvent(bundle, "wallpaper_download_fail");
    }

    /** The wallpaper was set. */
    public static void recordSuccess(String fromPage, Long wallpaperId) {
        Bundle bundle = new Bundle();
        bundle.putString("wallpaperId", String.valueOf(wallpaperId));
        bundle.putString("from_page", fromPage);
        AnalyticsLogger.logEvent(bundle, "wallpaper_set_success");
    }

    /** Setting the wallpaper failed. */
    public static void recordFailure(String fromPage, Long wallpaperId) {
        Bundle bundle = new Bundle();
        bundle.putString("wallpaperId", String.valueOf(wallpaperId));
        bundle.putString("from_page", fromPage);
        AnalyticsLogger.logEvent(bundle, "wallpaper_set_fail");
    }

    /** The outcome ("success" or "failed") of setting a wallpaper of this type. */
    public static void recordSetResult(String type, String result) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("result", result);
        AnalyticsLogger.logEvent(bundle, "wallpaper_set_result");
    }
}
