package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseBean;

import app.dispatch.EntityAdapter;
import db.sqlite.SqliteStatement;

/**
 * Updates the browse row whose id matches. Parameters 1 and 5 are both getId. OR ABORT stops on a
 * constraint conflict.
 */
public final class BrowseUpdateAdapter extends EntityAdapter {

    @Override
    public final void bind(SqliteStatement stmt, Object entity) {
        BrowseBean info = (BrowseBean) entity;
        stmt.bindLong(1, info.getId());
        stmt.bindLong(2, info.getWallpaperId());
        stmt.bindLong(3, info.getTime());
        stmt.bindLong(4, info.isSync() ? 1 : 0);
        stmt.bindLong(5, info.getId());
    }

    public BrowseUpdateAdapter(MWDataBase db) {
        super(db, 0);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `browse_table` SET `id` = ?,`bWallpaperId` = ?,`time` = ?,`isSync` = ? WHERE `id` = ?";
    }
}
