package app.misc;

import android.content.Context;
import android.os.Bundle;

import app.report.EventReporter;

/**
 * App-wide holders set by MWApplication at start, and the analytics shortcut.
 */
public final class AiPhotoHolder {

    public static Context applicationContext;
    /** The app's router (AppRouter), set once MWApplication is initialised. */
    public static aiphoto.AiPhotoLauncher launcher;

    /** Reports an event with the bundle's values as attributes (none when null). */
    public static void logEvent(Bundle bundle, String event) {
        EventReporter.reportEventBundle(applicationContext, event, bundle);
    }
}
