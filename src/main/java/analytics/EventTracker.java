package analytics;

import android.content.Context;
import android.os.Bundle;

import app.misc.AiPhotoHolder;
import app.report.EventReporter;

/**
 * Reports a failed upload or job of an AI feature, with the feature and the reason; the other version's screens
 * report their events (name and bundle) through it to {@link EventReporter}.
 */
public final class EventTracker {

    public static void logEvent(String function, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("Function", function);
        bundle.putString("message", message);
        AiPhotoHolder.logEvent(bundle, "AI_photo_upload_fail");
    }

    public static void logEvent(Context context, String event, Bundle bundle) {
        EventReporter.reportEventBundle(context, event, bundle);
    }

    public static void onEvent(Context context, String event, Bundle bundle) {
        EventReporter.reportEventBundle(context, event, bundle);
    }

    public static void track(Context context, String event, Bundle bundle) {
        EventReporter.reportEventBundle(context, event, bundle);
    }

    public static void trackEvent(Context context, String event, Bundle bundle) {
        EventReporter.reportEventBundle(context, event, bundle);
    }

    public static void report(Context context, String event, Bundle bundle) {
        EventReporter.reportEventBundle(context, event, bundle);
    }
}
