/*
 * Supplies an unconditional DELETE on my_follow_table as a shared Room statement that callers
 * acquire and release around each use.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;
import com.belbera.customizechanger.db.MWDataBase;

public final class MyFollowDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM my_follow_table";
    }

    public MyFollowDeleteAllQuery(MWDataBase database) {
        super(database);
    }
}
