package k4;

import android.content.Context;

/** Whether the event analytics are set up (a context and an app key). */
public final class AnalyticsChecker {
    public static boolean isEnabled(Context context, String appKey) {
        return context != null && appKey != null && !appKey.isEmpty();
    }
}
