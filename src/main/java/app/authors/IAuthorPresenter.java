package app.authors;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.mvp.MvpView;

/**
 * The creators list's presenter as its page and adapters call it: paging, favorites, thumbnail reports and the
 * categories the page shows.
 */
public interface IAuthorPresenter extends MvpView {

    void fetchWallpapers();

    void cancelRequest();

    void refresh();

    void applyFavorites(List<FavoriteChangeBean> favorites);

    void reportImpression(WallpaperBean bean, String action, String label, long time);

    void reportRedisplay(WallpaperBean bean, String prefix);

    Category getCategory();

    ArrayList getAuthors();

    void loadMore();

    Category getSelectedCategory();
}
