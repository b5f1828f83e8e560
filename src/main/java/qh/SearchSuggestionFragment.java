package qh;

import androidx.fragment.app.Fragment;

import fi.SearchPageListener;

/** A result tab that offers words to search instead of results; a picked word goes to its listener. */
public abstract class SearchSuggestionFragment extends Fragment {

    public SearchPageListener listener;

    public void setListener(SearchPageListener listener) {
        this.listener = listener;
    }
}
