package stats;

import android.os.Bundle;

import app.misc.AiPhotoHolder;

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

    private StatsReporter() {
    }
}
