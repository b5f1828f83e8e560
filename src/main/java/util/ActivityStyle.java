package util;

import android.app.Activity;

import app.common.WindowUtils;

/** A screen drawn under a transparent status bar, its icons dark (light = true) or light. */
public final class ActivityStyle {
    private ActivityStyle() {
    }

    public static void apply(Activity activity, boolean light) {
        WindowUtils.setStatusBarTransparent(activity);
        WindowUtils.setLightStatusBar(light, activity);
    }
}
