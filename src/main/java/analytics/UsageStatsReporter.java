package analytics;

import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;

/** Reports the video guide's entry (its word shown as a hint, or searched) on a page. */
public final class UsageStatsReporter {

    private UsageStatsReporter() {
    }

    public static void report(String page) {
        EventTracker.logEvent(MWApplication.instance, "hand_account_show", bundle(page));
    }

    public static void reportClick(String page) {
        EventTracker.logEvent(MWApplication.instance, "hand_account_click", bundle(page));
    }

    private static Bundle bundle(String page) {
        Bundle b = new Bundle();
        b.putString("page", page);
        return b;
    }
}
