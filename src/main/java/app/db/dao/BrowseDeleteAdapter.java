package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseBean;

import app.dispatch.EntityAdapter;
import db.sqlite.SqliteStatement;

/**
 * Deletes one browse row by id. Only getId is bound, and the other fields are ignored.
 */
public final class BrowseDeleteAdapter extends EntityAdapter {

    @Override
    public final void bind(SqliteStatement stmt, Object entity) {
        stmt.bindLong(1, ((BrowseBean) entity).getId());
    }

    public BrowseDeleteAdapter(MWDataBase db) {
        super(db, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `browse_table` WHERE `id` = ?";
    }
}
