/*
 * Sends the ad code's messages to Android's log at info or debug level.
 */
package adcore;

import android.util.Log;

/** The ad code's log. */
public final class AdLog {
    public static void print(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
