package app.wallpaper;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.mvp.MvpView;

/**
 * The picture-set list's presenter as its page and adapters call it: categories, the loaded sets, paging,
 * favorites and thumbnail reports.
 */
public interface WallpaperListView extends MvpView {

    Category getSelectedCategory();

    Category getDefaultCategory();

    ArrayList getWallpapers2();

    void updateFavorites(List<FavoriteChangeBean> list);

    void updateCollection(WallpaperBean wallpaper, String data, String subCategoryId, long collectTime);

    void loadMore();

    void showEmpty();

    void reload();
}
