/*
 * Holds permission sets and device model names as constants. It also builds the storage paths for
 * wallpaper files: app-specific external directories (Papers and Local) and public Movies and
 * Pictures subfolders named iWallart. Each directory helper returns a string ending in a
 * separator, so callers can append file names directly.
 */
package com.belbera.customizechanger.manage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class WallpaperPaths {
    /**
     * The wallpaper permissions combined with the external storage read/write pair.
     * WALLPAPER_MEDIA_PERMISSIONS pairs the same wallpaper permissions with READ_MEDIA_IMAGES
     * instead.
     */
    public static final String[] WALLPAPER_STORAGE_PERMISSIONS = {"android.permission.SET_WALLPAPER", "android.permission.SET_WALLPAPER_HINTS",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] WALLPAPER_PERMISSIONS = {"android.permission.SET_WALLPAPER", "android.permission.SET_WALLPAPER_HINTS"};
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] WALLPAPER_MEDIA_PERMISSIONS = {"android.permission.SET_WALLPAPER", "android.permission.SET_WALLPAPER_HINTS",
            "android.permission.READ_MEDIA_IMAGES"};
    public static final String[] MEDIA_IMAGES_PERMISSIONS = {"android.permission.READ_MEDIA_IMAGES"};
    public static final String[] SPECIAL_MODELS = {"VCE-AL00", "PBBM00", "SM-G9500", "ASUS_I001DA", "SM-J600G", "OPPO R11s",
            "Nokia X6"};

    /**
     * Precondition: external storage must be available, since getExternalFilesDir returns null
     * otherwise and getAbsolutePath would then throw.
     */
    public static String getPapersFile(Context context) {
        StringBuilder papersPath = new StringBuilder(context.getExternalFilesDir("Papers").getAbsolutePath());
        papersPath.append(File.separator).append("mwpaper.mov");
        return papersPath.toString();
    }

    public static String getMoviesWallartDir() {
        StringBuilder lockScreenPath = new StringBuilder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath());
        lockScreenPath.append(File.separator).append("iWallart").append(File.separator).append("videos").append(File.separator);
        return lockScreenPath.toString();
    }

    public static String getPicturesWallartDir() {
        StringBuilder albumPath = new StringBuilder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        albumPath.append(File.separator).append("iWallart").append(File.separator).append("pictures").append(File.separator);
        return albumPath.toString();
    }

    /**
     * A relative form with no storage root, for example Pictures/iWallart/pictures/ when the
     * separator is a slash.
     */
    public static String getRelativePicturesDir() {
        StringBuilder relativePath = new StringBuilder(Environment.DIRECTORY_PICTURES);
        relativePath.append(File.separator).append("iWallart").append(File.separator).append("pictures").append(File.separator);
        return relativePath.toString();
    }

    /**
     * Returns a path like <app external files>/Local/, the root that LocalDataManager appends
     * asset paths to.
     */
    public static String getLocalDir(Context context) {
        StringBuilder builder = new StringBuilder(context.getExternalFilesDir("Local").getAbsolutePath());
        builder.append(File.separator);
        return builder.toString();
    }

}
