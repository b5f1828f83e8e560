/*
 * Handles the soft keyboard's editor action: only the search action does anything, and it makes
 * the result view save its search history.
 */
package fi;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView;

/** The keyboard's search key searches the typed word. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final SearchResultFragmentView view;

    public SearchEditorActionListener(SearchResultFragmentView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            view.saveSearchHistory();
            // True marks the search action as consumed; any other action id returns false, so the
            // keyboard's default handling applies.
            return true;
        }
        return false;
    }
}
