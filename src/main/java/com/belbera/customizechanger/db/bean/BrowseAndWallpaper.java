/*
 * Holds a BrowseBean and a DBWallpaperBean side by side as public fields.
 */
package com.belbera.customizechanger.db.bean;

public class BrowseAndWallpaper {

    public BrowseBean browseBean;
    public DBWallpaperBean wallpaperBean;

}
