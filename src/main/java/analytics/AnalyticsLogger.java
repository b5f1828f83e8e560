package analytics;

import android.os.Bundle;

import java.util.Calendar;

import app.misc.AiPhotoHolder;

import com.belbera.customizechanger.utils.customreport.BaseReport;

/** Analytics shortcuts: events, the shared custom report, and the once-a-day check. */
public final class AnalyticsLogger {

    /** The custom report the home pages flush when they pause; created on first use. */
    public static BaseReport report;

    /** Reports an event with the bundle's values as attributes (none when null). */
    public static void logEvent(Bundle bundle, String event) {
        AiPhotoHolder.logEvent(bundle, event);
    }

    /** Whether the time (ms) falls on today's date in the device's time zone; 0 is never today. */
    public static boolean isToday(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    private AnalyticsLogger() {}
}
