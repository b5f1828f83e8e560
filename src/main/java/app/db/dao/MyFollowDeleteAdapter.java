/*
 * Room deletion adapter for my_follow_table: createQuery supplies a DELETE keyed on id, and bind
 * fills that single placeholder from the entity.
 */
package app.db.dao;

import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.db.MWDataBase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MyFollowDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // The entity must be a MyFollowBean, or the cast throws ClassCastException.
        stmt.bindLong(1, ((MyFollowBean) entity).getId());
    }

    public MyFollowDeleteAdapter(MWDataBase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `my_follow_table` WHERE `id` = ?";
    }
}
