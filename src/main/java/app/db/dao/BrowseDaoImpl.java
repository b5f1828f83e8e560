/*
 * Reads and writes rows of browse_table through a Room database, one row per BrowseBean. The two
 * queries map the cursor columns id, bWallpaperId, time and isSync onto new beans, and close the
 * cursor and release the pooled query in finally blocks. The three writes each pass the bean or
 * list to one of the adapters built in the constructor. Each write runs in its own transaction, so
 * an exception rolls it back.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseBean;

import java.util.ArrayList;
import java.util.List;

public final class BrowseDaoImpl implements BrowseDao {
    public final RoomDatabase database;
    public final BrowseInsertAdapter insertAdapter;
    public final BrowseReplaceAdapter deleteAdapter;
    public final BrowseUpdateAdapter upsertAdapter;

    public BrowseDaoImpl(MWDataBase database) {
        super();
        this.database = database;
        this.insertAdapter = new BrowseInsertAdapter(database);
        new BrowseDeleteAdapter(database);
        this.deleteAdapter = new BrowseReplaceAdapter(database);
        this.upsertAdapter = new BrowseUpdateAdapter(database);
    }

    @Override
    public final ArrayList getAll() {
        // Only rows whose isSync is 0 are returned, newest time first. The second argument is the
        // number of bind arguments. acquire takes the query from Room's shared pool, so it must be
        // released exactly once.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM browse_table where isSync = 0 ORDER BY time DESC", 0);
        // Room's guard against running this blocking call inside a coroutine (suspending)
        // transaction on the wrong thread.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);

        ArrayList list;
        try {
            // Column positions are looked up by name once, before iterating. A missing column
            // throws IllegalArgumentException before any bean is built.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "bWallpaperId");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            // The row count sizes the list up front. With no matching rows the loop is skipped and
            // an empty list, not null, is returned.
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                BrowseBean item = new BrowseBean();
                item.setId(_cursor.getLong(_cursorIndexOfId));
                item.setWallpaperId(_cursor.getLong(_cursorIndexOfWallpaperId));
                item.setTime(_cursor.getLong(_cursorIndexOfTime));
                // isSync is stored as an integer: 0 gives false and any other value, such as 1,
                // gives true. Because of the WHERE clause, every row here yields false.
                item.setSync(_cursor.getInt(_cursorIndexOfIsSync) != 0);
                _result.add(item);
            }

            list = _result;
        } finally {
            // Closing and releasing in finally returns the pooled query to Room even when a column
            // lookup throws.
            _cursor.close();
            _statement.release();
        }

        return list;
    }

    @Override
    public final BrowseBean findById(long wallpaperId) {
        // Matches on bWallpaperId, not on the id column, so the parameter is compared against the
        // wallpaper id.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM browse_table where bWallpaperId = ?", 1);
        _statement.bindLong(1, wallpaperId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);

        BrowseBean result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "bWallpaperId");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            BrowseBean found;
            // Only the first matching row is mapped and any further rows with the same wallpaper
            // id are ignored. No match returns null.
            if (_cursor.moveToFirst()) {
                BrowseBean item = new BrowseBean();
                item.setId(_cursor.getLong(_cursorIndexOfId));
                item.setWallpaperId(_cursor.getLong(_cursorIndexOfWallpaperId));
                item.setTime(_cursor.getLong(_cursorIndexOfTime));
                item.setSync(_cursor.getInt(_cursorIndexOfIsSync) != 0);
                found = item;
            } else {
                found = null;
            }

            result = found;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }

    @Override
    public final void insert(BrowseBean browseBean) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(browseBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void update(BrowseBean browseBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The bean goes to the adapter stored in deleteAdapter. Its change is committed only
            // if handle returns normally.
            this.deleteAdapter.handle(browseBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void insertAll(List<BrowseBean> browseBeanList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The whole list is written under one transaction: either every bean is committed or,
            // on an exception, none is.
            this.upsertAdapter.handleMultiple(browseBeanList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
