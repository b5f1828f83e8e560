/*
 * MVP view contract for showing one wallpaper, empty or error states and a favorites list, and for
 * restoring saved state, refreshing the list and dismissing a dialog.
 */
package wallpaper;

import android.os.Bundle;

import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import app.ui.mvp.MvpView;

public interface WallpaperView extends MvpView {

    void showEmpty();

    void showError();

    void showWallpaper(WallpaperBean resultData);

    void restoreState(Bundle savedInstanceState);

    void refreshList();

    void dismissDialog();

    void showFavorites(List<FavoriteChangeBean> data);
}
