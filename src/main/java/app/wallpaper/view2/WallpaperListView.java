/*
 * View contract for a category's wallpaper list; a presenter reads the items, refreshes
 * everything, or redraws one position.
 */
package app.wallpaper.view2;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import app.ui.mvp.MvpView;

public interface WallpaperListView extends MvpView {
    String getCategoryName();

    List<WallpaperBean> getWallpapers();

    void refresh();

    void updateWallpaper(WallpaperBean wallpaperBean, int position);
}
