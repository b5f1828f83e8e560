/*
 * Rewrites a cache_table row matched by the bean's own id, setting both id and cWallpaperId.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.CacheBean;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CacheUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        CacheBean entity = (CacheBean) o;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWallpaperId());
        // The third placeholder is the WHERE clause, so id is bound twice. For id 7, the row with
        // id 7 is set to id 7, leaving the key unchanged.
        statement.bindLong(3, entity.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement, undo its changes and throw to
        // the caller.
        return "UPDATE OR ABORT `cache_table` SET `id` = ?,`cWallpaperId` = ? WHERE `id` = ?";
    }

    public CacheUpdateAdapter(MWDataBase database) {
        super(database);
    }
}
