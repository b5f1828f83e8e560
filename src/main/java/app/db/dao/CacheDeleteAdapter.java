package app.db.dao;

import app.dispatch.EntityAdapterBase;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.CacheBean;
import db.sqlite.SqliteStatement;

/**
 * Deletes by id only. cWallpaperId is ignored, and an id with no row deletes nothing.
 */
public final class CacheDeleteAdapter extends EntityAdapterBase {
    @Override
    public final void bind(SqliteStatement statement, Object o) {
        statement.bindLong(1, ((CacheBean) o).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `cache_table` WHERE `id` = ?";
    }

    public CacheDeleteAdapter(MWDataBase database) {
        super(database, 0);
    }
}
