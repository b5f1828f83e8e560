/*
 * View contract that lets a presenter check whether a wallpaper is selected, fetch it, or select
 * one.
 */
package app.wallpaper.view2;

import com.belbera.customizechanger.bean.WallpaperBean;

import app.ui.mvp.MvpView;

public interface WallpaperSelectionView extends MvpView {
    WallpaperBean getSelectedWallpaper();

    boolean isSelected();

    void selectWallpaper(WallpaperBean wallpaperBean);
}
