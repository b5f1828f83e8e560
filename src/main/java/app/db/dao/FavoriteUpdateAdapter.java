/*
 * Room update adapter for favorite_table that rewrites id, wallpaper id and time on the row with
 * the entity's id; OR ABORT fails the statement on a constraint conflict.
 */
package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.FavoriteBean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        FavoriteBean info = (FavoriteBean) entity;
        stmt.bindLong(1, info.getId());
        stmt.bindLong(2, info.getWallpaperId());
        stmt.bindLong(3, info.getTime());
        // Placeholder 4 is the WHERE id and repeats placeholder 1, so the key stays the same.
        stmt.bindLong(4, info.getId());
    }

    public FavoriteUpdateAdapter(MWDataBase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `favorite_table` SET `id` = ?,`fWallpaperId` = ?,`time` = ? WHERE `id` = ?";
    }
}
