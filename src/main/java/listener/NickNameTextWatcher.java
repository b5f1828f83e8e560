/*
 * Updates the nickname editor's counter after each edit; the two earlier callbacks stay empty
 * because only the finished text's length is used.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbera.customizechanger.ui.activity.userinfoedit.impl.EditNickNameView;

/** Keeps the nickname's count ("5/12") in step with what is typed. */
public final class NickNameTextWatcher implements TextWatcher {

    private final EditNickNameView view;

    public NickNameTextWatcher(EditNickNameView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (view.mNickNameCount != null) {
            // The limit shown is fixed here at 12, so typing "abcde" shows "5/12"; the counter
            // only reports the length and does not cut the text.
            view.mNickNameCount.setText(s.length() + "/" + 12);
        }
    }
}
