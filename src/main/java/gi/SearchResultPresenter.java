package gi;

import android.os.Bundle;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.fragment.search.impl.SearchResultFragmentView;

import java.util.ArrayList;
import java.util.List;

import fi.SearchTabItem;
import ph.SearchChildFragment;
import presenter.ActivityPresenter;
import searchpage.SearchAllTab;
import searchpage.SearchCreatorTab;
import searchpage.SearchTagTab;
import searchpage.SearchWallpaperTab;

/**
 * The search result page's presenter: its tabs (all, wallpapers, creators, tags), each a page that searches the
 * page's word; the word is handed to every tab as it changes.
 */
public class SearchResultPresenter extends ActivityPresenter<SearchResultFragmentView> {

    private String keyword = "";
    private String type = "query";
    private List<SearchTabItem> tabItems;

    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            type = arguments.getString("type", "query");
            saveKeyword(arguments.getString("keyWorld", ""));
        }
    }

    public List<SearchTabItem> getTabItems() {
        if (tabItems == null) {
            tabItems = new ArrayList<>();
            tabItems.add(new SearchTabItem(activity.getString(R.string.search_tab_all), new SearchAllTab()));
            tabItems.add(new SearchTabItem(activity.getString(R.string.search_tab_wallpaper), new SearchWallpaperTab()));
            tabItems.add(new SearchTabItem(activity.getString(R.string.search_tab_creator), new SearchCreatorTab()));
            tabItems.add(new SearchTabItem(activity.getString(R.string.search_tab_tag), new SearchTagTab()));
            for (SearchTabItem item : tabItems) {
                ((SearchChildFragment<?>) item.fragment).setKeyword(keyword);
            }
        }
        return tabItems;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getType() {
        return type;
    }

    /** The word every tab searches from now on. */
    public void saveKeyword(String word) {
        keyword = word == null ? "" : word.trim();
        for (SearchTabItem item : getTabItems()) {
            ((SearchChildFragment<?>) item.fragment).setKeyword(keyword);
        }
    }

    /** The shown tab searches its word again (the user signed in or out). */
    public void reload() {
        int current = view.mViewPager == null ? 0 : view.mViewPager.getCurrentItem();
        ((SearchChildFragment<?>) getTabItems().get(current).fragment).reload();
    }
}
