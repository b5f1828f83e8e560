/*
 * Shows or hides the input's clear button from the text length after each edit.
 */
package searchlistener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belbera.customizechanger.ui.activity.search.impl.SearchActivityView;

/** The clear button shows while the input holds text. */
public final class TextChangedListener implements TextWatcher {

    private final SearchActivityView view;

    public TextChangedListener(SearchActivityView view) {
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
        // If the button is absent, edits change nothing.
        if (view.mEditDelImageView != null) {
            // Empty text hides the button with GONE, which also frees its space. Any character
            // makes it visible.
            view.mEditDelImageView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
