package core;

import android.os.Bundle;

import analytics.EventTracker;

import com.belbera.customizechanger.app.MWApplication;

import org.json.JSONObject;

/** Reports an event with its JSON data to the app's event log. */
public final class Analytics {
    public static void report(String event, JSONObject data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", String.valueOf(data));
        EventTracker.onEvent(MWApplication.instance, event, bundle);
    }
}
