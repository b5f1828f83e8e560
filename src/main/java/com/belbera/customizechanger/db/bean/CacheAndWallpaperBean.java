/*
 * Groups a CacheBean with two DBWallpaperBean fields, relation and wallpaperBean. toString prints
 * wallpaperBean and cacheBean but not relation.
 */
package com.belbera.customizechanger.db.bean;

public class CacheAndWallpaperBean {

    public DBWallpaperBean relation;
    public DBWallpaperBean wallpaperBean;
    public CacheBean cacheBean;

    @Override
    public String toString() {
        return "CacheAndWallpaperBean{" +
                "wallpaperBean=" + wallpaperBean +
                ", cacheBean=" + cacheBean +
                '}';
    }

}
