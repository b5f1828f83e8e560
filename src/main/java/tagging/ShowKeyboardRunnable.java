package tagging;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadTagActivityView;

/** Puts the focus in the upload tag field and opens the keyboard. */
public final class ShowKeyboardRunnable implements Runnable {
    private final UploadTagActivityView view;

    public ShowKeyboardRunnable(UploadTagActivityView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view.editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
