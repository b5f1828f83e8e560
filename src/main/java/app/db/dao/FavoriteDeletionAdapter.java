package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.FavoriteBean;

import app.dispatch.EntityAdapter;
import db.sqlite.SqliteStatement;

/**
 * Deletes one favorite row by id. Only getId is bound, so the bean's other fields are ignored.
 */
public final class FavoriteDeletionAdapter extends EntityAdapter {

    @Override
    public final void bind(SqliteStatement stmt, Object entity) {
        stmt.bindLong(1, ((FavoriteBean) entity).getId());
    }
    public FavoriteDeletionAdapter(MWDataBase db) {
       super(db, 0);
    }
    @Override
    public final String createQuery() {
        return "DELETE FROM `favorite_table` WHERE `id` = ?";
    }
}
