package app.misc;

import android.content.Context;
import android.os.Bundle;

import app.report.EventReporter;

import com.base.aicreater.utils.AiEventEmptyMsg;

import org.greenrobot.eventbus.EventBus;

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

    /**
     * An AI entry (its source: "AI_photo", "AI_cartoon" ...) goes on after the subscribe or login
     * screen let it through; reported with the source and whether a login led there.
     */
    public static void open(String source, boolean afterLogin) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putBoolean("after_login", afterLogin);
        logEvent(bundle, "ai_entry_resume");
    }

    /**
     * The login screen closed; a login started from an AI entry lets that entry go on, and the AI
     * pages still open hear of it (event 3) to reload the signed-in user's faces.
     */
    public static void onLoginFinished(String source, boolean success) {
        if (success && source != null && source.startsWith("AI_")) {
            open(source, true);
            EventBus.getDefault().post(new AiEventEmptyMsg(3));
        }
    }
}
