package utils;

import android.view.View;
import android.view.Window;

/** Status bar look of the other version's screens. */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** light: dark icons on a light bar; else light icons. */
    public static void setLightStatusBar(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarLightMode(Window window, boolean light) {
        setLightStatusBar(window, light);
    }

    /** false: the content is drawn under the status bar. */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
