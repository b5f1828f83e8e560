package tagging;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadTagActivityView;

/** Puts the focus in the upload tag field and opens the keyboard. */
public final class ShowKeyboardRunnable implements Runnable {
    private final UploadTagActivityView view;
    /** The field as it was when posted: leaving the page before the delay ends clears view.editText (unbind). */
    private final EditText editText;

    public ShowKeyboardRunnable(UploadTagActivityView view) {
        this.view = view;
        this.editText = view.editText;
    }

    @Override
    public void run() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
