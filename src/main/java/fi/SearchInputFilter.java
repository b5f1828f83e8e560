package fi;

import android.text.InputFilter;
import android.text.Spanned;

/** The result page's input: no blank at the word's start, no line breaks. */
public final class SearchInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s = source.subSequence(start, end).toString();
        String kept = s.replace("\n", "").replace("\r", "");
        if (dstart == 0 && kept.trim().isEmpty()) {
            kept = "";
        }
        return kept.equals(s) ? null : kept;
    }
}
