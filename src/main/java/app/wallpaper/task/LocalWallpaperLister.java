/*
 * Builds the WallpaperBean list for one local media type from the entries of its folder under the
 * app's local directory. The list is emitted as a single-item Observable so that flatMap can use
 * it. Static entries are image files, while dynamic and charge entries are folders that hold a
 * preview image and a .mov clip. Every bean is marked offline.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.LocalDataManager;
import com.belbera.customizechanger.manage.WallpaperPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class LocalWallpaperLister implements Func1 {
    @Override
    public final Object call(Object mediaTypeObj) {
        int mediaType = (Integer) mediaTypeObj;
        List<WallpaperBean> localWallpaperList = new ArrayList<>();

        String wallpaperPath = WallpaperPaths.getLocalDir(MWApplication.instance)
                + LocalDataManager.wallpaperDir + (mediaType == 2 ? "dynamic" : mediaType == 3 ? "charge" : "static");

        // File.list gives null for a missing or unreadable folder. In that case, or when the
        // folder has no entries, an empty list is emitted.
        String[] items = new File(wallpaperPath).list();
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                WallpaperBean wallpaper = new WallpaperBean();
                // The id is the entry's index in the File.list result, whose order is not sorted,
                // so an id only identifies a position in this listing.
                wallpaper.setId(i);
                wallpaper.setOnline(false);

                // Any type other than 1, 2 or 3 lists the static folder but sets no type or URLs,
                // so those beans carry only an id and the offline flag.
                if (mediaType == 1) {
                    wallpaper.setType("static");
                    String imagePath = wallpaperPath + File.separator + items[i];
                    wallpaper.setUrl(imagePath);
                    wallpaper.setPreUrl(imagePath);
                } else if (mediaType == 2) {
                    wallpaper.setType("dynamic");
                    // The trailing separator gives getPreviewImage the folder form of the path.
                    // For example, type 2 with entry "a" gives movUrl <path>/a/dynamic.mov.
                    String file = wallpaperPath + File.separator + items[i] + File.separator;
                    String imageString = LocalDataManager.getPreviewImage(file);
                    wallpaper.setUrl(imageString);
                    wallpaper.setPreUrl(imageString);
                    wallpaper.setMovUrl(wallpaperPath + File.separator + items[i] + File.separator + "dynamic.mov");
                } else if (mediaType == 3) {
                    wallpaper.setType("charge");
                    String file = wallpaperPath + File.separator + items[i] + File.separator;
                    String imageString = LocalDataManager.getPreviewImage(file);
                    wallpaper.setUrl(imageString);
                    wallpaper.setPreUrl(imageString);
                    wallpaper.setMovUrl(wallpaperPath + File.separator + items[i] + File.separator + "charge.mov");
                }

                localWallpaperList.add(wallpaper);
            }
        }

        return Observable.just(localWallpaperList);
    }
}
