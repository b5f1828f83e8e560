/*
 * Declares the wallpaper bean operations: an insert returning a long, an update and three
 * single-bean lookups.
 */
package app.db.dao;

import com.belbera.customizechanger.db.bean.DBWallpaperBean;

public interface WallpaperDao {
    long insert(DBWallpaperBean bean);

    void update(DBWallpaperBean bean);

    DBWallpaperBean getById(long id);

    DBWallpaperBean getByUrl(String localUrl);

    DBWallpaperBean getByWallpaperId(long wallpaperId);
}
