/*
 * Declares the actions a wallpaper list screen can ask for: reload, next page, favorite sync,
 * collection updates and access to the default and chosen categories and the current wallpapers.
 */
package app.wallpaper;

import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

public interface WallpaperListPresenter extends MvpView {

    void reload();

    void loadMore();

    void updateFavorites(List<FavoriteChangeBean> changes);

    Category getDefaultCategory();

    /**
     * Passes the wallpaper with its source page, an event code and a time in milliseconds.
     */
    void updateCollection(WallpaperBean wallpaperBean, String from, String event_code, long current_time_millis);

    void showEmpty();

    Category getSelectedCategory();

    ArrayList getWallpapers2();
}
