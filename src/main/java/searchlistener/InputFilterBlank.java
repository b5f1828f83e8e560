package searchlistener;

import android.text.InputFilter;
import android.text.Spanned;

/** No blank at the start of the word: spaces typed into an empty input are dropped. */
public final class InputFilterBlank implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dstart == 0 && source.subSequence(start, end).toString().trim().isEmpty() && end > start) {
            return "";
        }
        return null;
    }
}
