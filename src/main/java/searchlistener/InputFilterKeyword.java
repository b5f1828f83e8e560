package searchlistener;

import android.text.InputFilter;
import android.text.Spanned;

/** A keyword is one line: line breaks typed or pasted are dropped. */
public final class InputFilterKeyword implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s = source.subSequence(start, end).toString();
        if (s.indexOf('\n') < 0 && s.indexOf('\r') < 0) {
            return null;
        }
        return s.replace("\n", "").replace("\r", "");
    }
}
