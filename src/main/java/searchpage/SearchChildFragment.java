package searchpage;

import com.belbera.customizechanger.ui.fragment.search.child.searchall.impl.SearchAllNewFragmentView;

/** The "all" search tab's host as its page names it (no type argument): a {@link ph.SearchChildFragment} of it. */
public abstract class SearchChildFragment extends ph.SearchChildFragment<SearchAllNewFragmentView> {
}
