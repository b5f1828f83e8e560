package fi;

import com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView;

/** A suggestion tab's word was picked: the result page searches it. */
public final class SearchPageListener {

    private final SearchResultFragmentView view;

    public SearchPageListener(SearchResultFragmentView view) {
        this.view = view;
    }

    public void onWordPicked(String word) {
        view.search(word, true);
    }
}
