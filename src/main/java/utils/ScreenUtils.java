package utils;

import android.app.Activity;
import android.content.Context;

import app.common.DeviceUtils;

/** The navigation bar of the screen a view is on (W's DeviceUtils; a context that is no activity has none). */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static boolean hasNavigationBar(Context context) {
        return context instanceof Activity && DeviceUtils.hasNavigationBar((Activity) context);
    }

    public static int getNavigationBarHeight(Context context) {
        return context instanceof Activity ? DeviceUtils.getNavigationBarHeight((Activity) context) : 0;
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
