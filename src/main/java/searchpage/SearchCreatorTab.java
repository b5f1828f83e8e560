package searchpage;

import com.belbera.customizechanger.ui.fragment.search.child.searchcreator.impl.SearchCreatorFragmentView;

import creatorsearch.CreatorPresenter;
import presenter.ActivityPresenter;

/** The search result page's creator tab: creators whose name matches the word. */
public class SearchCreatorTab extends ph.SearchChildFragment<SearchCreatorFragmentView> {

    @Override
    public ActivityPresenter createPresenter() {
        return new CreatorPresenter();
    }

    @Override
    protected void search(String keyword) {
        view.searchKeyword(keyword, true);
    }
}
