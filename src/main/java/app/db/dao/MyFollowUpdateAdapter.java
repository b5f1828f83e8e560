/*
 * Room update adapter for my_follow_table that rewrites all five columns of the row matching the
 * entity's id; OR ABORT fails the statement on a constraint conflict.
 */
package app.db.dao;

import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.db.MWDataBase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MyFollowUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        MyFollowBean info = (MyFollowBean) entity;
        stmt.bindLong(1, info.getId());
        // Null name or avatar is stored as SQL NULL, because bindString rejects null.
        if (info.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, info.getName());
        }
        if (info.getAvatar() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, info.getAvatar());
        }
        stmt.bindLong(4, info.isFollow() ? 1 : 0);
        stmt.bindLong(5, info.isCheckService() ? 1 : 0);
        // Placeholder 6 is the WHERE id and repeats placeholder 1, so the row keeps its key.
        stmt.bindLong(6, info.getId());
    }

    public MyFollowUpdateAdapter(MWDataBase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `my_follow_table` SET `id` = ?,`name` = ?,`avatar` = ?,`isFollow` = ?,`isCheckService` = ? WHERE `id` = ?";
    }
}
