/*
 * Binds the "all" tab to its view class and presenter, and passes each search word to that
 * presenter.
 */
package searchpage;

import com.belbera.customizechanger.ui.fragment.search.child.searchall.impl.SearchAllNewFragmentView;

import presenter.ActivityPresenter;
import searchcontract.SearchAllNewPresenter;

/** The search result page's "all" tab: creators and wallpapers matching the word. */
public class SearchAllTab extends SearchChildFragment {

    @Override
    public Class<?> getViewClass() {
        return SearchAllNewFragmentView.class;
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new SearchAllNewPresenter();
    }

    /**
     * The cast relies on activityPresenter being the one createPresenter builds, a
     * SearchAllNewPresenter.
     */
    @Override
    protected void search(String keyword) {
        ((SearchAllNewPresenter) activityPresenter).search(keyword);
    }
}
