package searchpage;

import com.belbera.customizechanger.ui.fragment.search.child.searchtag.impl.SearchTagFragmentView;

import presenter.ActivityPresenter;
import tagsearch.TagPresenter;

/** The search result page's tag tab: wallpapers carrying a label that matches the word. */
public class SearchTagTab extends ph.SearchChildFragment<SearchTagFragmentView> {

    @Override
    public ActivityPresenter createPresenter() {
        return new TagPresenter();
    }

    @Override
    protected void search(String keyword) {
        view.searchKeyword(keyword, true);
    }
}
