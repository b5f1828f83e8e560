/*
 * Static helpers turn a wallpaper URL or path into its file name and check whether that file
 * already exists in the pictures wallart directory. isFileCached chains getFileName into
 * resolveExistingFile.
 */
package ui.wallpaper;

import android.content.Context;
import android.text.TextUtils;

import app.common.FileUtils;

import com.belbera.customizechanger.manage.WallpaperPaths;

import java.io.File;

/**
 * Helper class for wallpaper file operations
 */
public abstract class WallpaperFileHelper {

    public Context context;

    public WallpaperFileHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns the joined path only when a file exists there, otherwise null; an empty folder or
     * file name also returns null.
     */
    public static String resolveExistingFile(String baseFolder, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        if (TextUtils.isEmpty(baseFolder)) {
            return null;
        }
        String filePath;
        // Avoids a doubled separator: "dir/" with "a.jpg" and "dir" with "a.jpg" both give
        // "dir/a.jpg".
        if (baseFolder.endsWith("/")) {
            filePath = baseFolder + fileName;
        } else {
            filePath = new StringBuilder(baseFolder).append(File.separator).append(fileName).toString();
        }
        return !TextUtils.isEmpty(filePath) && FileUtils.fileExists(filePath) ? filePath : null;
    }

    /**
     * Drops everything from the last '?' on, then keeps what follows the last '/'; e.g.
     * "img/a.jpg?s=1" gives "a.jpg", and a path without '/' is returned whole.
     */
    public static String getFileName(String path) {
        String s = path;
        if (s.contains("?")) {
            s = s.substring(0, s.lastIndexOf("?"));
        }
        return s.substring(s.lastIndexOf("/") + 1);
    }

    public static boolean isFileCached(String path) {
        String fileName = getFileName(path);
        return resolveExistingFile(WallpaperPaths.getPicturesWallartDir(), fileName) != null;
    }
}
