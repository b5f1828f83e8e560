/*
 * Holds a DownloadBean and a DBWallpaperBean side by side as public fields.
 */
package com.belbera.customizechanger.db.bean;

public class DownloadAndWallpaperBean {

    public DownloadBean downloadBean;
    public DBWallpaperBean wallpaperBean;

}
