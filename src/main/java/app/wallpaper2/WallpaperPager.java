/*
 * View contract for paging through wallpapers: the current position, the current wallpaper and a
 * reload hook.
 */
package app.wallpaper2;

import com.belbera.customizechanger.bean.WallpaperBean;

import app.ui.mvp.MvpView;

public interface WallpaperPager extends MvpView {
    int getPosition();

    WallpaperBean getCurrentWallpaper();

    void reload();
}
