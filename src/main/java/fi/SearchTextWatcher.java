/*
 * Shows the result view's clear button while the input holds at least one character and hides it
 * once the input is empty; only the after-change callback does any work.
 */
package fi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView;

/** The clear button shows while the input holds text. */
public final class SearchTextWatcher implements TextWatcher {

    private final SearchResultFragmentView view;

    public SearchTextWatcher(SearchResultFragmentView view) {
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
        // A null mDelView is skipped, so text changes made before the button is assigned do
        // nothing.
        if (view.mDelView != null) {
            // GONE, not INVISIBLE, also frees the button's space while the input is empty.
            view.mDelView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
