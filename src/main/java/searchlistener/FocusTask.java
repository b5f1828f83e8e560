package searchlistener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.belbera.customizechanger.ui.activity.search.impl.SearchActivityView;

/**
 * 0: the input takes the focus and the keyboard opens (the screen opened to type); 1: the focus leaves the input
 * (the screen opened on a word's results, the keyboard stays shut).
 */
public final class FocusTask implements Runnable {

    private final SearchActivityView view;
    private final int type;

    public FocusTask(SearchActivityView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void run() {
        if (view.mEditText == null) {
            return;
        }
        if (type == 0) {
            view.mEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view.mEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            view.mEditText.clearFocus();
            view.hideSoftInput(view.mEditText);
        }
    }
}
