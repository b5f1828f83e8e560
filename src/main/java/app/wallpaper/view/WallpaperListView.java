package app.wallpaper.view;

import com.belbera.customizechanger.bean.WallpaperBean;

import ui.PresenterView;

import java.util.List;

/**
 * Contract for a fragment-backed wallpaper list. It covers an empty state, a refreshing flag, and
 * two methods that hand it lists of WallpaperBean.
 */
public interface WallpaperListView extends PresenterView.FragmentView {
    void showEmptyView();
    void showWallpapers(List<WallpaperBean> list);
    void setRefreshing(boolean refreshing);
    void addWallpapers(List<WallpaperBean> list);
}
