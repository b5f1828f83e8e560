/*
 * Room insertion adapter that writes MyFollowBean rows into my_follow_table; bind fills the five
 * placeholders of createQuery's INSERT OR REPLACE in column order.
 */
package app.db.dao;

import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.db.MWDataBase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MyFollowInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        MyFollowBean info = (MyFollowBean) entity;
        stmt.bindLong(1, info.getId());
        // The nullable text columns need bindNull, because SupportSQLiteStatement.bindString
        // rejects null.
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
        // Both booleans are stored as the integer 1 or 0.
        stmt.bindLong(4, info.isFollow() ? 1 : 0);
        stmt.bindLong(5, info.isCheckService() ? 1 : 0);
    }

    public MyFollowInsertAdapter(MWDataBase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Unlike the browse insert, the id is bound as given, so an id of 0 is written literally
        // rather than as NULL.
        return "INSERT OR REPLACE INTO `my_follow_table` (`id`,`name`,`avatar`,`isFollow`,`isCheckService`) VALUES (?,?,?,?,?)";
    }
}
