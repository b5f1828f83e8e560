/*
 * Passes text to EditorInfo as its initial surrounding text, with the selection offset fixed at 0.
 */
package app.input;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
    public static void setInitialSurroundingSubText(EditorInfo editorInfo,
            CharSequence subText) {
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }

}
