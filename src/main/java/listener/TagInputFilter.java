/*
 * Removes whitespace from text as it is typed or pasted into a tag field.
 */
package listener;

import android.text.InputFilter;
import android.text.Spanned;

/** A tag is one word: typed spaces and line breaks are dropped. */
public final class TagInputFilter implements InputFilter {
    public static final TagInputFilter INSTANCE = new TagInputFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                dropped = true;
            } else {
                kept.append(c);
            }
        }
        // Returning null keeps the insertion unchanged; the shortened text is returned only when
        // something was removed, so "ab c" inserts "abc" and "abc" passes as it is.
        return dropped ? kept : null;
    }
}
