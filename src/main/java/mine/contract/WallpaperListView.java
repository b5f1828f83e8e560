/*
 * View contract that shows a WallpaperBean along with a size and reports the current position.
 */
package mine.contract;

import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.WallpaperBean;

public interface WallpaperListView extends MvpView {

    void showWallpaper(WallpaperBean wallpaperBean, int size);

    int getCurrentPosition();

}
