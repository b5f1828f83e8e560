/*
 * Room update adapter for browse_table that rewrites all four columns of the row whose id matches
 * the entity; OR REPLACE lets a constraint conflict replace the clashing row instead of failing.
 */
package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseBean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BrowseReplaceAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        BrowseBean info = (BrowseBean) entity;
        stmt.bindLong(1, info.getId());
        stmt.bindLong(2, info.getWallpaperId());
        stmt.bindLong(3, info.getTime());
        stmt.bindLong(4, info.isSync() ? 1 : 0);
        // Placeholder 5 feeds the WHERE clause with the same id bound to placeholder 1, so the row
        // keeps its key.
        stmt.bindLong(5, info.getId());
    }

    public BrowseReplaceAdapter(MWDataBase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `browse_table` SET `id` = ?,`bWallpaperId` = ?,`time` = ?,`isSync` = ? WHERE `id` = ?";
    }
}
