package statusbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import app.common.WindowUtils;
import util.DisplayUtils;

/**
 * The status bar of the other version's screens: dark icons on a light bar (W's {@link WindowUtils} for an
 * activity), the bar's height, and whether the content fits under it.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setLightMode(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightStatusBar(Window window, boolean light) {
        setLightMode(window, light);
    }

    public static void setStatusBarLightMode(Window window, boolean light) {
        setLightMode(window, light);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        WindowUtils.setLightStatusBar(light, activity);
    }

    public static int getStatusBarHeight(Context context) {
        return DisplayUtils.getStatusBarHeight(context);
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
