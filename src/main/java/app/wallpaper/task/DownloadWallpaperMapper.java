/*
 * Turns a joined download-and-wallpaper row into a WallpaperBean. It returns null when either side
 * of the join is missing, so that a later filter can drop the row.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.db.bean.DownloadAndWallpaperBean;

import rx.functions.Func1;

public final class DownloadWallpaperMapper implements Func1 {
    @Override
    public final Object call(Object downloadBeanObj) {
        DownloadAndWallpaperBean downloadBean = (DownloadAndWallpaperBean) downloadBeanObj;
        if (downloadBean.downloadBean != null && downloadBean.wallpaperBean != null) {
            return downloadBean.wallpaperBean.toWallPaperBean();
        }
        return null;
    }
}
