/*
 * The page a category wallpaper presenter drives: showing or appending WallpaperBean lists,
 * toggling refresh and load-more indicators, empty and network-error states, and giving its
 * Fragment and loaded flag.
 */
package app.wallpaper.view2;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import ui.PresenterView;

public interface CategoryWallpaperListView extends PresenterView.FragmentView {
    void appendWallpapers(List<WallpaperBean> list);

    Fragment getFragment();

    boolean isLoaded();

    void onRefreshComplete();

    void setLoadingMore(boolean loadingMore);

    void setRefreshing(boolean refreshing);

    void setTabPosition(int position);

    void showEmptyView();

    void showNetworkError();

    void showWallpapers(List<WallpaperBean> list);
}
