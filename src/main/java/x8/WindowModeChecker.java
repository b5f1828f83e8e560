package x8;

import android.content.Context;

import util.ActivityUtils;

/** Whether the window lies in landscape, as the creator page's tablet view asks it ({@link ActivityUtils#isLandscape}). */
public final class WindowModeChecker {

    private WindowModeChecker() {
    }

    public static boolean isActive(Context context) {
        return ActivityUtils.isLandscape(context);
    }
}
