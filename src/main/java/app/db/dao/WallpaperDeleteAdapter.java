/*
 * Deletes the wallpaper_table row whose wallpaperId equals the bean's getId() value, the same
 * field the insert and update adapters write into wallpaperId.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WallpaperDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        statement.bindLong(1, ((DBWallpaperBean) o).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `wallpaper_table` WHERE `wallpaperId` = ?";
    }

    public WallpaperDeleteAdapter(MWDataBase database) {
        super(database);
    }
}
