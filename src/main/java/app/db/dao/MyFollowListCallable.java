/*
 * Runs a stored my_follow_table query and turns each row into a MyFollowBean, for the LiveData
 * built in MyFollowDaoImpl.loadAll to call when the table changes. The same query object is reused
 * across calls and is released only in finalize.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import com.belbera.customizechanger.bean.MyFollowBean;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MyFollowListCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final MyFollowDaoImpl owner;

    @Override
    public final Object call() throws Exception {
        // Queries through the owning DAO's database on each call, so every rerun sees the table's
        // current rows.
        Cursor _cursor = DBUtil.query(this.owner.database, this.query, false);

        ArrayList list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            int _cursorIndexOfIsCheckService = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckService");
            // An empty table yields an empty list, not null.
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                MyFollowBean item = new MyFollowBean();
                item.setId(_cursor.getInt(_cursorIndexOfId));
                item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                item.setFollow(_cursor.getInt(_cursorIndexOfIsFollow) != 0);
                item.setCheckService(_cursor.getInt(_cursorIndexOfIsCheckService) != 0);
                _result.add(item);
            }

            list = _result;
        } finally {
            // Only the cursor is closed here. The query must stay alive because later calls run it
            // again.
            _cursor.close();
        }

        return list;
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool once the callable is garbage-collected, the only place
        // it is released.
        this.query.release();
    }

    public MyFollowListCallable(MyFollowDaoImpl owner, RoomSQLiteQuery query) {
        super();
        this.owner = owner;
        this.query = query;
    }
}
