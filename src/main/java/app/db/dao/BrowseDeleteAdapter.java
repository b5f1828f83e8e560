/*
 * Room deletion adapter for browse_table: createQuery supplies a DELETE with one placeholder keyed
 * on id, and bind fills it from the entity.
 */
package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseBean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BrowseDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // The entity must be a BrowseBean, or the cast throws ClassCastException.
        stmt.bindLong(1, ((BrowseBean) entity).getId());
    }

    public BrowseDeleteAdapter(MWDataBase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `browse_table` WHERE `id` = ?";
    }
}
