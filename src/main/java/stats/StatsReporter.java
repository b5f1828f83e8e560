package stats;

import android.os.Bundle;

import app.misc.AiPhotoHolder;

import com.belbera.customizechanger.bean.WallpaperBean;

/**
 * Usage events of the wallpaper lists: an event name with its bundle of values.
 */
public final class StatsReporter {

    public static void report(Bundle bundle, String event) {
        AiPhotoHolder.logEvent(bundle, event);
    }

    /** Reports the type of a wallpaper that was opened from a list. */
    public static void reportWallpaperType(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        report(bundle, "wallpaper_type");
    }

    /** An action on a wallpaper (e.g. "bt_set"), with where it was opened from and its label. */
    public static void reportWallpaperAction(long categoryId, WallpaperBean wallpaper, String action, String source,
                                             String fromPage, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", String.valueOf(categoryId));
        bundle.putString("wallpaperId", String.valueOf(wallpaper.getId()));
        bundle.putString("type", wallpaper.getType());
        bundle.putString("source", source);
        bundle.putString("from_page", fromPage);
        bundle.putString("label", label);
        report(bundle, action);
    }

    /** How a page of the picture set was reached ("slide" or "tap"). */
    public static void reportPageSelected(String way, long wallpaperId) {
        Bundle bundle = new Bundle();
        bundle.putString("way", way);
        bundle.putString("wallpaperId", String.valueOf(wallpaperId));
        report(bundle, "gallery_page_select");
    }

    /** A wallpaper image that failed to load, with the page or category it was shown on. */
    public static void reportImageLoadFail(String url, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("source", source);
        report(bundle, "detailPage_image_load_fail");
    }

    /** A wallpaper tapped in a list, with the tabs it was shown under. */
    public static void reportWallpaperClick(WallpaperBean wallpaper, String primaryTab, String secondaryTab, long categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("primary_tab", primaryTab);
        bundle.putString("secondary_tab", secondaryTab);
        bundle.putString("secondary_tab_id", "" + categoryId);
        bundle.putString("imageid", "" + wallpaper.getId());
        bundle.putString("type", wallpaper.getType());
        report(bundle, "wallpaper_click");
    }

    private StatsReporter() {
    }
}
