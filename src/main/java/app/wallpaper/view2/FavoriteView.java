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
