package report;

import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;

import analytics.EventTracker;

/** The favourite-folder form's event: what the user did ("create", "cancel") and the page the form was opened from. */
public final class CountFormatter {
    private CountFormatter() {
    }

    public static void report(String fromPage, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("from_page", fromPage);
        bundle.putString("action", action);
        EventTracker.track(MWApplication.instance, "favoriteset_create", bundle);
    }
}
