package k4;

import android.content.Context;

import java.util.Map;

import analytics.EventTracker;

/** The other version's event analytics: set up with a context and a config, its events go to the app's event log. */
public final class AnalyticsAgent {
    public static Context context;
    public static AnalyticsConfig config;

    public static void onEvent(String event, Map<String, Object> params, boolean realTime) {
        EventTracker.onEvent(context, event, null);
    }
}
