package wallpaper;

import android.os.Bundle;

import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

/**
 * Presenter of a picture-set page: the set's name and wallpapers, and the detail screen for one of
 * them.
 */
public interface WallpaperListContract extends MvpView {

    void openDetail(WallpaperBean bean);

    boolean restoreState(Bundle bundle);

    void onDataLoaded(List<WallpaperBean> data);

    String getName();

    void setName(String name);

    List<WallpaperBean> getWallpapers();
}
