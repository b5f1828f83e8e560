/*
 * Deletes one cache_table row by id. bind puts the bean's id into the DELETE's single placeholder,
 * and the Room adapter base class runs the statement for each bean it is handed.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.CacheBean;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CacheDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // The cast means any object that is not a CacheBean throws ClassCastException.
        statement.bindLong(1, ((CacheBean) o).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `cache_table` WHERE `id` = ?";
    }

    public CacheDeleteAdapter(MWDataBase database) {
        super(database);
    }
}
