package tracker;

import com.belbera.customizechanger.bean.WallpaperBean;

import stats.StatsReporter;

/**
 * Usage events of the other version's detail page, reported as W's list events are ({@link StatsReporter}).
 */
public final class WallpaperTracker {

    private WallpaperTracker() {
    }

    /** A saved wallpaper handed on from the page ({@code fromPage}, e.g. "detailPagedrag"), with its tab. */
    public static void trackDownload(WallpaperBean wallpaper, String fromPage, String secondaryTab, long categoryId) {
        if (wallpaper == null) {
            return;
        }
        StatsReporter.reportWallpaperAction(categoryId, wallpaper, "bt_download", secondaryTab, fromPage,
                wallpaper.isShowAd() ? "ad" : wallpaper.isVip() ? "member" : "free");
    }
}
