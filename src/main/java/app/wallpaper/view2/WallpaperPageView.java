/*
 * View contract for a wallpaper page: a presenter reads its position, list and mode flags, checks
 * a named permission, and shows a wallpaper, the end of loading, or an empty state.
 */
package app.wallpaper.view2;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import app.ui.mvp.MvpView;

public interface WallpaperPageView extends MvpView {
    int getPosition();

    boolean hasPermission(String name, int code, String... values);

    void hideLoading();

    boolean isFavorite();

    boolean isRefreshing();

    boolean isSelectionMode();

    void showEmptyState();

    void showWallpaper(WallpaperBean wallpaperBean);

    List<WallpaperBean> getWallpapers();
}
