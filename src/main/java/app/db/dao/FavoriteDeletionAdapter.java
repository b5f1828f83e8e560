/*
 * Room deletion adapter for favorite_table: createQuery supplies a DELETE keyed on id, and bind
 * fills that single placeholder from the entity.
 */
package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.FavoriteBean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // The entity must be a FavoriteBean, or the cast throws ClassCastException.
        stmt.bindLong(1, ((FavoriteBean) entity).getId());
    }
    public FavoriteDeletionAdapter(MWDataBase db) {
       super(db);
    }
    @Override
    public final String createQuery() {
        return "DELETE FROM `favorite_table` WHERE `id` = ?";
    }
}
