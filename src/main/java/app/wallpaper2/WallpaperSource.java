/*
 * View contract that supplies a wallpaper list and the current item with a reload hook, adding ad
 * control and a permission query that takes a key id and allowed ids.
 */
package app.wallpaper2;

import com.belbera.customizechanger.bean.WallpaperBean;

import app.ads2.AdController;
import app.ui.mvp.MvpView;

import java.util.List;

public interface WallpaperSource extends MvpView, AdController {
    List<WallpaperBean> getWallpapers();

    WallpaperBean getCurrentWallpaper();

    void reload();

    boolean hasPermission(String perm, int keyId0, String... allowedIds);
}
