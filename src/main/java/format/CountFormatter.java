package format;

import java.text.DecimalFormat;

/**
 * Counts as the other version's screens show them: a message badge is capped at "99+" (as W's red point), a
 * large count is shortened to thousands or millions (as W's wallpaper counts).
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(long count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /** Below 10000 as it is; then in thousands ("12.3k"), from a million in millions ("2.5M"). */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        } else if (count < 1000000) {
            return new DecimalFormat("0.0k").format(count / 1000.0);
        }
        return new DecimalFormat("0.0M").format(count / 1000000.0);
    }
}
