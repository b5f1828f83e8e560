package util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import theme.ThemeManager;

/**
 * The window's shape for the other version's screens, which pick their tablet views by it
 * ({@link ThemeManager}'s screen-size mode).
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isTablet(Context context) {
        return ThemeManager.getInstance().isTabletMode(context);
    }

    public static boolean isPad(Context context) {
        return isTablet(context);
    }

    public static boolean isFoldable(Context context) {
        return ThemeManager.getInstance().isFolded(context);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Records where the user came from before a login (the screens' analytics source). */
    public static void recordSource(Activity activity, String source) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("source", source);
        analytics.EventTracker.logEvent(activity, "login_source", bundle);
    }

    public static boolean isInMultiWindowMode(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    /** A new list holding the items in their order. */
    public static <T> java.util.ArrayList<T> arrayListOf(T[] items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }
}
