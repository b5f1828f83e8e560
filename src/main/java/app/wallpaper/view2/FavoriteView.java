package app.wallpaper.view2;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import app.ui.mvp.MvpView;

public interface FavoriteView extends MvpView {
    void addFavorite(WallpaperBean wallpaperBean, String value);

    Category getCategory();

    Category getFavoriteCategory();

    /** The page the list is on, as the unlock and ad reports name it (the home page's wallpaper tab). */
    default String getFromPage() {
        return "home_page";
    }

    /** The second-level tab the list shows: its category. */
    default Category getSecondaryTab() {
        return getCategory();
    }

    void hideFavorites();

    void hideLoading();

    boolean isFavorited();

    void saveFavorite(WallpaperBean wallpaperBean, String first, String second, long time);

    void setFavoriteLoading(boolean loading);

    void showFavoriteChanges(List<FavoriteChangeBean> list);

    void showFavorites();

    void showLoading();

    void updateFavorite(WallpaperBean wallpaperBean, String first, String second);
}
