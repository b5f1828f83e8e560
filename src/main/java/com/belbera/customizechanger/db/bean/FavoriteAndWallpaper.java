/*
 * Holds a FavoriteBean and a DBWallpaperBean as public fields. toString prints both through their
 * own toString.
 */
package com.belbera.customizechanger.db.bean;

public class FavoriteAndWallpaper {

    public FavoriteBean favoriteBean;

    public DBWallpaperBean wallpaperBean;

    @Override
    public String toString() {
        return "FavoriteAndWallpaper{" +
                "favoriteBean=" + favoriteBean +
                ", wallpaperBean=" + wallpaperBean +
                '}';
    }
}
