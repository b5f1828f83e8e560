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

    /** The account store has been set up (the app's start made it), as the search page asks before taking taps. */
    public static boolean isAccountInitialized(Context context) {
        return app.common.AccountManager.instance != null;
    }

    /** Reports a page shown (the label card screen's page view). */
    public static void trackPage(Context context, String page) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("page", page);
        analytics.EventTracker.logEvent(context, "page_show", bundle);
    }

    /**
     * Takes the action ACTION_ID when the controller's current destination has it; otherwise (the step was already
     * left, or the graph has no such way from here) runs ORELSE.
     */
    public static void navigateSafely(androidx.navigation.NavController controller, int actionId,
                                      kotlin.jvm.functions.Function0<kotlin.Unit> orElse) {
        androidx.navigation.NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getAction(actionId) != null) {
            controller.navigate(actionId);
        } else {
            orElse.invoke();
        }
    }

    /**
     * Opens a wallpaper's detail page from a list that hands over the one wallpaper (the follow list): from the
     * app's context, as a new task; SINGLE pages through this wallpaper alone, else through its picture set.
     */
    public static void openWallpaperDetail(com.belbera.customizechanger.bean.WallpaperBean wallpaper, String source, boolean single) {
        java.util.ArrayList<com.belbera.customizechanger.bean.WallpaperBean> list = new java.util.ArrayList<>();
        if (!single && wallpaper.getWallpaperSet() != null) {
            list.addAll(wallpaper.getWallpaperSet());
        }
        if (!list.contains(wallpaper)) {
            list.add(0, wallpaper);
        }
        app.core.EventBusHolder.getInstance().listStack.push(list);
        app.core.EventBusHolder.getInstance().entryStack.push(wallpaper);
        Context context = com.belbera.customizechanger.app.MWApplication.appContext;
        context.startActivity(new android.content.Intent(context, com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity.class)
                .putExtra("from_page", source)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Keeps the kind (WallpaperBean's type, e.g. "static") of the wallpaper opened last. */
    public static void saveWallpaperType(String type) {
        com.belbera.customizechanger.app.MWApplication.appContext.getSharedPreferences("activity_utils", Context.MODE_PRIVATE)
                .edit().putString("last_wallpaper_type", type).apply();
    }

    /** A new list holding the items in their order. */
    public static <T> java.util.ArrayList<T> arrayListOf(T[] items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }
}
