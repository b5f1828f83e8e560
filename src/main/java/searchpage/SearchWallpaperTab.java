package searchpage;

import com.belbera.customizechanger.ui.fragment.search.child.searchwallpaper.impl.SearchWallpaperFragmentView;

import ei.SearchWallpaperPresenter;
import presenter.ActivityPresenter;

/** The search result page's wallpaper tab: wallpapers whose name or label matches the word. */
public class SearchWallpaperTab extends ph.SearchChildFragment<SearchWallpaperFragmentView> {

    @Override
    public ActivityPresenter createPresenter() {
        return new SearchWallpaperPresenter();
    }

    @Override
    protected void search(String keyword) {
        view.search(keyword, true);
    }
}
