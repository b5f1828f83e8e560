package ui.contract;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import ui.PresenterView;

/**
 * Fragment view contract for a category's wallpapers: shows the list, the category name with its
 * tags, and error or empty states, and exposes its Fragment.
 */
public interface CategoryDetailView extends PresenterView.FragmentView {

    void showList(List<WallpaperBean> wallpapers);

    void showTags(String categoryName, List tags);

    void showError(String message);

    void showEmpty();

    void hideLoading();

    void setEnabled(boolean enabled);

    Fragment getFragment();

    void onRefresh();
}
