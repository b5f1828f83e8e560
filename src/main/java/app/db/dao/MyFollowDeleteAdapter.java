package app.db.dao;

import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.db.MWDataBase;

import app.dispatch.EntityAdapter;
import db.sqlite.SqliteStatement;

/**
 * Deletes one follow row by id. Only getId is bound, and the other fields are ignored.
 */
public final class MyFollowDeleteAdapter extends EntityAdapter {

    @Override
    public final void bind(SqliteStatement stmt, Object entity) {
        stmt.bindLong(1, ((MyFollowBean) entity).getId());
    }

    public MyFollowDeleteAdapter(MWDataBase db) {
        super(db, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `my_follow_table` WHERE `id` = ?";
    }
}
