/*
 * Handles the search result page's buttons, chosen by type. Back needs the fragment to implement
 * PlaybackOwner, since it casts it to reach the position listener; any type other than 0 and 1
 * runs the search path.
 */
package fi;

import android.view.View;

import labelcard.PlaybackOwner;

import com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView;

/** The result page's buttons: 0 back (the page closes, its screen hears it), 1 clear the input, 2 search. */
public final class SearchClickListener implements View.OnClickListener {

    private final SearchResultFragmentView view;
    private final int type;

    public SearchClickListener(SearchResultFragmentView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            // The cast throws if the fragment does not implement PlaybackOwner; with no position
            // listener set, back does nothing.
            PlaybackOwner owner = (PlaybackOwner) view.fragment;
            if (owner.getPositionListener() != null) {
                owner.getPositionListener().onClose(0);
            }
        } else if (type == 1) {
            if (view.mEditResult != null) {
                // Only the text is emptied; an absent input view is skipped.
                view.mEditResult.setText("");
            }
        } else {
            // Any type other than 0 and 1 ends here, so the search path saves the entry to the
            // search history.
            view.saveSearchHistory();
        }
    }
}
