/*
 * Turns a joined favorite-and-wallpaper row into a WallpaperBean. It returns null when either side
 * of the join is missing, so that a later filter can drop the row.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.db.bean.FavoriteAndWallpaper;

import rx.functions.Func1;

public final class FavoriteWallpaperMapper implements Func1 {
    @Override
    public final Object call(Object favoriteBeanObj) {
        FavoriteAndWallpaper favoriteBean = (FavoriteAndWallpaper) favoriteBeanObj;
        if (favoriteBean.favoriteBean != null && favoriteBean.wallpaperBean != null) {
            return favoriteBean.wallpaperBean.toWallPaperBean();
        }
        return null;
    }
}
