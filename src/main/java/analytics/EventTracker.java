package analytics;

import android.content.Context;
import android.os.Bundle;

import app.misc.AiPhotoHolder;
import app.report.EventReporter;

/**
 * The analytics calls of the screens under the names their callers use: an event with the bundle's values as
 * attributes (none when null), with the caller's context or the application's.
 */
public final class EventTracker {

    public static void logEvent(Bundle bundle, String eventName) {
        AiPhotoHolder.logEvent(bundle, eventName);
    }

    public static void logBundle(Bundle bundle, String eventName) {
        logEvent(bundle, eventName);
    }

    public static void logEvent(Context context, String eventName, Bundle bundle) {
        EventReporter.reportEventBundle(context, eventName, bundle);
    }

    public static void onEvent(Context context, String eventName, Bundle bundle) {
        logEvent(context, eventName, bundle);
    }

    public static void track(Context context, String eventName, Bundle bundle) {
        logEvent(context, eventName, bundle);
    }

    public static void trackEvent(Context context, String eventName, Bundle bundle) {
        logEvent(context, eventName, bundle);
    }

    /** A failed AI photo upload: the function it was for ("Function", as the upload events send it) and why. */
    public static void logEvent(String function, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("Function", function);
        bundle.putString("message", message);
        logEvent(bundle, "AI_photo_upload_fail");
    }
}
