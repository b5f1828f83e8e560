/*
 * Starts a search when the keyboard's search action fires.
 */
package searchlistener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belbera.customizechanger.ui.activity.search.impl.SearchActivityView;

/** The keyboard's search key searches what is typed (or the hint). */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    private final SearchActivityView view;

    public EditorActionListener(SearchActivityView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            view.doSearch("", -1);
            // Returning true consumes the action. Any other action returns false, so the input's
            // default handling still runs.
            return true;
        }
        return false;
    }
}
