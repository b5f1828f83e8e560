package fi;

import androidx.fragment.app.Fragment;

/** A tab of the search result page: its title and its page. */
public final class SearchTabItem {

    public final String title;
    public final Fragment fragment;

    public SearchTabItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
