package analytics;

import android.os.Bundle;

import app.misc.AiPhotoHolder;

/**
 * Analytics calls of the full-screen ad listeners and the wallpaper detail.
 */
public final class DensityUtils {

    public static void logEvent(Bundle bundle, String eventName) {
        AiPhotoHolder.logEvent(bundle, eventName);
    }

    /**
     * A full-screen ad that failed to load, with the place it was for and the error's code (sent as a decimal
     * string) and message, as the rewarded ad's load failure is reported.
     */
    public static void logAdLoadFail(int errorCode, String position, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("error_code", errorCode + "");
        bundle.putString("message", message);
        logEvent(bundle, "Fullscreen_ad_load_fail");
    }
}
