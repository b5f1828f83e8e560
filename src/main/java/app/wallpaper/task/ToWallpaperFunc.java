/*
 * Converts a joined database row to a WallpaperBean. It returns null unless both the browse and
 * wallpaper parts are present, and LocalWallpaperListTask filters those nulls out afterward.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.db.bean.BrowseAndWallpaper;

import rx.functions.Func1;

public final class ToWallpaperFunc implements Func1<BrowseAndWallpaper, WallpaperBean> {
    @Override
    public WallpaperBean call(BrowseAndWallpaper result) {
        if (result.browseBean != null && result.wallpaperBean != null)
            return result.wallpaperBean.toWallPaperBean();
        return null;
    }
}
