package time;

import java.util.Calendar;

/** Day arithmetic of the follow page's notice prompt. */
public final class DateUtils {

    private DateUtils() {
    }

    /** Whether the time MILLIS falls on today (the device's calendar). */
    public static boolean isToday(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
