/*
 * Writes CacheBean rows to cache_table, binding id and cWallpaperId in the order the INSERT lists
 * its columns.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.CacheBean;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CacheInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        CacheBean entity = (CacheBean) o;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWallpaperId());
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, which SQLite replaces with a generated key if id is
        // an INTEGER PRIMARY KEY. OR REPLACE deletes any row with a clashing key before inserting.
        return "INSERT OR REPLACE INTO `cache_table` (`id`,`cWallpaperId`) VALUES (nullif(?, 0),?)";
    }

    public CacheInsertAdapter(MWDataBase database) {
        super(database);
    }
}
