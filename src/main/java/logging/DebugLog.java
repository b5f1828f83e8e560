package logging;

import android.util.Log;

/** Debug lines of the ad views. */
public final class DebugLog {
    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
