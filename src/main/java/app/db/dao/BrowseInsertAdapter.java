package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseBean;

import app.dispatch.EntityAdapter;
import db.sqlite.SqliteStatement;

/**
 * Inserts or replaces a browse row. isSync is stored as 1 or 0.
 */
public final class BrowseInsertAdapter extends EntityAdapter {

    @Override
    public final void bind(SqliteStatement stmt, Object entity) {
        BrowseBean info = (BrowseBean) entity;
        stmt.bindLong(1, info.getId());
        stmt.bindLong(2, info.getWallpaperId());
        stmt.bindLong(3, info.getTime());
        stmt.bindLong(4, info.isSync() ? 1 : 0);
    }

    public BrowseInsertAdapter(MWDataBase db) {
        super(db, 1);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0. OR REPLACE overwrites any row with a
        // conflicting key.
        return "INSERT OR REPLACE INTO `browse_table` (`id`,`bWallpaperId`,`time`,`isSync`) VALUES (nullif(?, 0),?,?,?)";
    }
}
