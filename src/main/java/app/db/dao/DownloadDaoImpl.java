/*
 * Stores and reads download records in download_table through Room. insert and updateAll write
 * through the insert and update adapters built in the constructor, and each runs in its own
 * transaction. getByWallpaperId and getUnsynced run plain SELECTs and copy each row's id,
 * dWallpaperId, isSync and time into a new DownloadBean. A write commits only if the adapter call
 * returns normally; a thrown exception leaves the transaction unmarked, so endTransaction rolls it
 * back. Each read borrows a pooled RoomSQLiteQuery and closes its cursor and releases the query in
 * finally, even when a column lookup throws.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DownloadBean;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载壁纸Dao
 */
public final class DownloadDaoImpl implements DownloadDao {
    /**
     * Room database on which every method below opens its transactions and cursors.
     */
    public final RoomDatabase database;

    /**
     * Supplies and binds the INSERT OR REPLACE statement that insert runs.
     */
    public final DownloadInsertAdapter insertAdapter;

    /**
     * Supplies and binds the UPDATE OR ABORT statement that updateAll runs once per bean.
     */
    public final DownloadUpdateAdapter updateAdapter;

    public DownloadDaoImpl(MWDataBase database) {
        this.database = database;
        this.insertAdapter = new DownloadInsertAdapter(database);
        new DownloadDeleteAdapter(database);
        this.updateAdapter = new DownloadUpdateAdapter(database);
    }

    @Override
    public final void insert(DownloadBean download) {
        // Fails fast if called inside a coroutine-based Room transaction, where this blocking
        // write is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(download);
            // Marked only after the insert returns; if it throws, endTransaction rolls the write
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final DownloadBean getByWallpaperId(long wallpaperId) {
        final String _sql = "SELECT * FROM download_table WHERE dWallpaperId = ?";
        // The SQL has one placeholder, so the pooled query is acquired with an argument count of
        // 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, wallpaperId);
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is read in place rather than copied into memory first, so it must
        // be closed in the finally below.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Column positions are resolved by name once; a missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "dWallpaperId");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final DownloadBean _result;
            // Only the first matching row is mapped; if several rows share a dWallpaperId, the
            // rest are ignored, and with no ORDER BY SQLite decides which row comes first.
            if (_cursor.moveToFirst()) {
                _result = new DownloadBean();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpWallpaperId;
                _tmpWallpaperId = _cursor.getLong(_cursorIndexOfWallpaperId);
                _result.setWallpaperId(_tmpWallpaperId);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // isSync is stored as an integer; any nonzero value reads as true, so 1 gives true
                // and 0 gives false.
                _tmpIsSync = _tmp != 0;
                _result.setSync(_tmpIsSync);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
            } else {
                // No matching row yields null, not an empty bean, so callers must check.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query object to Room's pool; it must not be used after this.
            _statement.release();
        }
    }

    @Override
    public final ArrayList getUnsynced() {
        // Only rows whose isSync is exactly 0 are returned, newest time first; for example, times
        // 300, 100 and 200 come back as 300, 200, 100.
        final String _sql = "SELECT * FROM download_table where isSync = 0 ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "dWallpaperId");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Capacity comes from the row count; when no row matches, the result is an empty list,
            // never null.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadBean _item;
                _item = new DownloadBean();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpWallpaperId;
                _tmpWallpaperId = _cursor.getLong(_cursorIndexOfWallpaperId);
                _item.setWallpaperId(_tmpWallpaperId);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void updateAll(List<DownloadBean> downloads) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every bean is updated inside this one transaction, so an exception on any element
            // also rolls back the ones already updated.
            this.updateAdapter.handleMultiple(downloads);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
