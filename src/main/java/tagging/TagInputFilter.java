package tagging;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The upload tag field's filter: at most {@link #MAX_LENGTH} characters, and no commas (the recent tags are kept
 * as one comma-joined string).
 */
public final class TagInputFilter implements InputFilter {
    public static final int MAX_LENGTH = 10;
    public static final TagInputFilter DEFAULT = new TagInputFilter();

    private final InputFilter.LengthFilter length = new InputFilter.LengthFilter(MAX_LENGTH);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        boolean comma = text.indexOf(',') >= 0;
        CharSequence cleaned = comma ? text.replace(",", "") : source.subSequence(start, end);
        CharSequence limited = length.filter(cleaned, 0, cleaned.length(), dest, dstart, dend);
        if (limited != null) {
            return limited;
        }
        return comma ? cleaned : null;
    }
}
