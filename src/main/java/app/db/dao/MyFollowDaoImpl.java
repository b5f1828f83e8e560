/*
 * Stores and reads MyFollowBean rows in my_follow_table. Each write runs in a Room transaction
 * that is marked successful only after the work returns, so an exception leaves the table
 * unchanged. Reads map id, name, avatar, isFollow and isCheckService onto new beans. loadAll
 * returns LiveData whose query runs in MyFollowListCallable, while findById queries once on the
 * calling thread.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.db.MWDataBase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;

public final class MyFollowDaoImpl implements MyFollowDao {
    public final RoomDatabase database;
    public final MyFollowInsertAdapter insertAdapter;
    public final MyFollowUpdateAdapter deleteAdapter;
    public final MyFollowDeleteAllQuery clearQuery;

    public MyFollowDaoImpl(MWDataBase database) {
        super();
        this.database = database;
        this.insertAdapter = new MyFollowInsertAdapter(database);
        new MyFollowDeleteAdapter(database);
        this.deleteAdapter = new MyFollowUpdateAdapter(database);
        this.clearQuery = new MyFollowDeleteAllQuery(database);
    }

    @Override
    public final void insertAll(List<MyFollowBean> myFollowBeanList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            MyFollowInsertAdapter adapter = this.insertAdapter;
            // One compiled statement is acquired and reused for every bean, so the INSERT is not
            // recompiled per row. The inner finally hands it back even if a bind or insert throws.
            SupportSQLiteStatement _stmt = adapter.acquire();
            try {
                // An empty list inserts nothing but still commits. A null list throws
                // NullPointerException before the transaction is marked successful, so it is
                // rolled back.
                Iterator<MyFollowBean> iterator = myFollowBeanList.iterator();
                while (iterator.hasNext()) {
                    adapter.bind(_stmt, iterator.next());
                    // Each row is inserted immediately, but all rows commit together when
                    // endTransaction runs.
                    _stmt.executeInsert();
                }
            } finally {
                adapter.release(_stmt);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void update(MyFollowBean myFollowBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The bean is passed to the adapter held in deleteAdapter. Its change is committed
            // only if handle returns normally.
            this.deleteAdapter.handle(myFollowBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void insert(MyFollowBean myFollowBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Single-row insert through the same adapter as insertAll, in its own transaction.
            this.insertAdapter.insert(myFollowBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void clear() {
        this.database.assertNotSuspendingTransaction();
        // The shared DELETE statement is acquired before the transaction begins and released only
        // after it ends, so it stays held for the whole delete.
        SupportSQLiteStatement _stmt = this.clearQuery.acquire();
        this.database.beginTransaction();

        try {
            // With no WHERE clause, every row of my_follow_table is removed.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearQuery.release(_stmt);
        }

    }

    @Override
    public final LiveData loadAll() {
        // The query is not released here. It is handed to the callable, which keeps it for every
        // rerun.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM my_follow_table", 0);
        String[] tables = new String[]{"my_follow_table"};
        MyFollowListCallable callable = new MyFollowListCallable(this, _statement);
        // The tracker checks that every observed table is known to it (else IllegalArgumentException,
        // before any query runs) and builds the LiveData that reruns the callable on each change.
        return this.database.getInvalidationTracker().createLiveData(tables, false, callable);
    }

    @Override
    public final MyFollowBean findById(long id) {
        // Matches on the id column. No match gives null, and only the first of several matches is
        // mapped.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM my_follow_table WHERE id = ?", 1);
        _statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);

        MyFollowBean result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            int _cursorIndexOfIsCheckService = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckService");
            MyFollowBean found;
            if (_cursor.moveToFirst()) {
                MyFollowBean item = new MyFollowBean();
                item.setId(_cursor.getInt(_cursorIndexOfId));
                // A NULL name or avatar stays null rather than becoming an empty string. isFollow
                // and isCheckService map 0 to false and any other value to true.
                item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                item.setFollow(_cursor.getInt(_cursorIndexOfIsFollow) != 0);
                item.setCheckService(_cursor.getInt(_cursorIndexOfIsCheckService) != 0);
                found = item;
            } else {
                found = null;
            }

            result = found;
        } finally {
            // Freed in finally, so a failing column lookup still returns the pooled query to Room.
            _cursor.close();
            _statement.release();
        }

        return result;
    }
}
