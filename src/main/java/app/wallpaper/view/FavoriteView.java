/*
 * Contract for a favorites screen. It covers the progress indicator, a list of favorite changes,
 * updates to a single wallpaper, and the Portfolio the screen supplies.
 */
package app.wallpaper.view;

import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.Portfolio;
import com.belbera.customizechanger.bean.WallpaperBean;

import app.ads2.AdController;
import app.ui.mvp.MvpView;

import java.util.List;

public interface FavoriteView extends MvpView {
    void showProgress();
    void hideProgress();
    void updateFavorites(List<FavoriteChangeBean> list);
    void notifyWallpaperChanged(WallpaperBean bean);

    Portfolio getPortfolio();
}
