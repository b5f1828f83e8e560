/*
 * Implements FavoriteDao on Room for favorite_table. Reads run a SELECT and copy each cursor row
 * into a FavoriteBean. Writes go through the insertion or deletion adapter inside a transaction.
 * Every method first calls assertNotSuspendingTransaction, and each query closes its cursor and
 * releases its pooled RoomSQLiteQuery in a finally block.
 */
package app.db.dao;

import android.database.Cursor;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.FavoriteBean;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteDaoImpl implements FavoriteDao {

    /**
     * Shared with both adapters, so queries, adapter statements and transactions all run on the
     * same database.
     */
    public final RoomDatabase database;
    public final FavoriteDeletionAdapter deletionAdapter;
    public final FavoriteInsertAdapter insertionAdapter;
    @Override
    public final FavoriteBean getByWallpaperId(long wallpaperId) {
        // acquire takes a pooled query sized for one bound argument; the finally block hands it
        // back with release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_table WHERE fWallpaperId= ?", 1);
        query.bindLong(1, wallpaperId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Indexes are looked up by column name on each call; a missing column throws
            // IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wallpaperIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fWallpaperId");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            FavoriteBean favoriteBean = null;
            // Only the first row is read: no match returns null, and any further matches are
            // ignored.
            if (cursor.moveToFirst()) {
                favoriteBean = new FavoriteBean();
                favoriteBean.setId(cursor.getLong(idIndex));
                favoriteBean.setWallpaperId(cursor.getLong(wallpaperIdIndex));
                favoriteBean.setTime(cursor.getLong(timeIndex));
            }
            return favoriteBean;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public FavoriteDaoImpl(MWDataBase __db) {
        this.database = __db;
        this.insertionAdapter = new FavoriteInsertAdapter(__db);
        this.deletionAdapter = new FavoriteDeletionAdapter(__db);
        new FavoriteUpdateAdapter(__db);
    }

    @Override
    public final ArrayList getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wallpaperIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fWallpaperId");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            // Capacity is sized from the row count; an empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                FavoriteBean favoriteBean = new FavoriteBean();
                favoriteBean.setId(cursor.getLong(idIndex));
                favoriteBean.setWallpaperId(cursor.getLong(wallpaperIdIndex));
                favoriteBean.setTime(cursor.getLong(timeIndex));
                arrayList.add(favoriteBean);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void delete(FavoriteBean favoriteBean) {
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful runs only if handle returns; if it throws, endTransaction rolls
        // the delete back.
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(favoriteBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final long insert(FavoriteBean favoriteBean) {
        long rowId;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            FavoriteInsertAdapter adapter = this.insertionAdapter;
            // The statement is acquired and bound here, instead of using the adapter's bulk
            // helper, so the row id from executeInsert can be returned. release runs even if the
            // insert throws.
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, favoriteBean);
                // executeInsert returns the new row id, or -1 if SQLite inserted nothing.
                rowId = statement.executeInsert();
            } finally {
                adapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    @Override
    public final void insertAll(List<FavoriteBean> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure on any bean rolls back every
            // row in the call.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
