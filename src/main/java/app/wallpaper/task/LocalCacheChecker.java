/*
 * Stream step that makes sure the bundled wallpapers for a media type are on disk before they are
 * listed. Type 2 checks the dynamic folder, type 3 the charge folder, and any other value the
 * static folder. If the chosen folder is absent or has fewer than two entries, the matching asset
 * folder is copied. The type is then passed on unchanged to the next step.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.LocalDataManager;

import java.io.File;

import app.common.FileUtils;
import rx.functions.Func1;

public final class LocalCacheChecker implements Func1 {
    @Override
    public final Object call(Object mediaTypeObj) {
        Integer mediaType = (Integer) mediaTypeObj;

        String wallpaperPath;
        if (mediaType == 2) {
            wallpaperPath = LocalDataManager.dynamicDir;
        } else if (mediaType == 3) {
            wallpaperPath = LocalDataManager.chargeDir;
        } else {
            wallpaperPath = LocalDataManager.staticDir;
        }

        File wallpaperFolder = new File(wallpaperPath);
        // A folder counts as present if File.exists is true or, failing that, FileUtils.fileExists
        // accepts its absolute path.
        boolean isWallpaperAvailable = wallpaperFolder.exists()
                ? true
                : FileUtils.fileExists(wallpaperFolder.getAbsolutePath());

        // Copy the bundled wallpapers when the folder is missing or holds fewer than two entries
        if (!isWallpaperAvailable || wallpaperFolder.list().length < 2) {
            // For example, type 3 with a single entry in chargeDir copies the assets under
            // wallpaperDir + "charge".
            String localPath = LocalDataManager.wallpaperDir
                    + (mediaType == 2 ? "dynamic" : mediaType == 3 ? "charge" : "static");
            LocalDataManager.copyAssets(MWApplication.instance, localPath);
        }

        return mediaType;
    }
}
