/*
 * Sets how a screen sits under the system bars by changing window flags and the decor view's
 * system UI visibility bits. setStatusBarTransparent lets content draw under a clear status bar,
 * setLightStatusBar toggles dark status icons, and applyNavigationBarStyle clears the navigation
 * bar and lays content under it. Most other public methods only forward to one of these. Each
 * setter ORs bits into, or masks bits out of, the current visibility, so calls add up rather than
 * resetting flags set earlier.
 */
package app.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bar styles of a screen: drawn behind a transparent status bar, with dark
 * (light bar) or white icons.
 */
public final class WindowUtils {

    /** Content under a transparent status bar, dark icons. */
    public static void apply(Activity activity) {
        // Transparency runs first, and the light-icon step then adds its bit on top of the layout
        // flags set there, because each step reads the current visibility.
        setStatusBarTransparent(activity);
        setLightStatusBar(true, activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // While FLAG_TRANSLUCENT_STATUS is set the system draws its own scrim and ignores
        // setStatusBarColor. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the
        // transparent colour itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** light: dark icons on a light bar; else white icons. */
    public static void setLightStatusBar(boolean light, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Masking with the complement removes only the light-status bit and leaves the fullscreen
        // and stable layout bits in place.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setFullScreen(boolean fullScreen, Activity activity) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void applyNavigationBarStyle(Activity activity) {
        Window window = activity.getWindow();
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static void enableFullScreen(Activity activity) {
        setStatusBarTransparent(activity);
        applyNavigationBarStyle(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setImmersive(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void applyWindowStyle(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void clearFlags(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void resetWindow(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setupWindow(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setStatusBarMode(boolean light, Activity activity) {
        setLightStatusBar(light, activity);
    }

    public static void updateWindowStyle(boolean light, Activity activity) {
        setLightStatusBar(light, activity);
    }
}
