package analytics;

import android.os.Bundle;

import app.misc.AiPhotoHolder;

/**
 * Reports a failed upload or job of an AI feature, with the feature and the reason.
 */
public final class EventTracker {

    public static void logEvent(String function, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("Function", function);
        bundle.putString("message", message);
        AiPhotoHolder.logEvent(bundle, "AI_photo_upload_fail");
    }
}
