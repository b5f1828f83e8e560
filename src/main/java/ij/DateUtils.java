package ij;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as text. */
public final class DateUtils {
    private DateUtils() {
    }

    /** DATE written by PATTERN (SimpleDateFormat's letters), e.g. "yyyy-MM-dd" gives "2026-12-15". */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
