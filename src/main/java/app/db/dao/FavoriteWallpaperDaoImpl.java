/*
 * Reads favorite rows together with their wallpapers. getAll (newest time first) and
 * getByWallpaperId each build a Room statement and hand it to query. Inside one transaction, query
 * collects the rows' wallpaper ids into a LongSparseArray and passes it to the
 * BrowseWallpaperDao's fillWallpapers. It then pairs each favorite row with the map's entry for
 * its id.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.BrowseWallpaperDao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.bean.FavoriteAndWallpaper;
import com.belbera.customizechanger.db.bean.FavoriteBean;

import java.util.ArrayList;

/**
 * Favorites joined with their wallpapers, read the way BrowseWallpaperDao reads browse rows: one
 * transaction, favorite rows first, then their wallpapers by id (BrowseWallpaperDao.fillWallpapers).
 */
public final class FavoriteWallpaperDaoImpl implements FavoriteWallpaperDao {
    public final RoomDatabase database;
    public final BrowseWallpaperDao wallpaperLoader;

    public FavoriteWallpaperDaoImpl(MWDataBase database) {
        this.database = database;
        this.wallpaperLoader = new BrowseWallpaperDao(database);
    }

    @Override
    public final ArrayList getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_table order by time desc", 0);
        return query(_statement);
    }

    @Override
    public final FavoriteAndWallpaper getByWallpaperId(long wallpaperId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_table WHERE fWallpaperId = ?", 1);
        _statement.bindLong(1, wallpaperId);
        // Several rows for one wallpaper id yield only the first; no row yields null.
        ArrayList list = query(_statement);
        return list.isEmpty() ? null : (FavoriteAndWallpaper) list.get(0);
    }

    /**
     * Takes ownership of the statement and releases it. It must not be called while a suspending
     * transaction is open, which assertNotSuspendingTransaction checks.
     */
    private ArrayList query(RoomSQLiteQuery _statement) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, true);
            try {
                final int idColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int wallpaperIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "fWallpaperId");
                final int timeColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                final LongSparseArray wallpapers = new LongSparseArray<>();
                while (_cursor.moveToNext()) {
                    // Keys only, with values null until fillWallpapers runs; an id repeated across
                    // rows is stored once.
                    wallpapers.put(_cursor.getLong(wallpaperIdColumn), null);
                }
                // Rewinds so the second pass reads the same rows from the start.
                _cursor.moveToPosition(-1);
                this.wallpaperLoader.fillWallpapers(wallpapers);
                final ArrayList _result = new ArrayList(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final FavoriteBean favorite = new FavoriteBean();
                    favorite.setId(_cursor.getLong(idColumn));
                    favorite.setWallpaperId(_cursor.getLong(wallpaperIdColumn));
                    favorite.setTime(_cursor.getLong(timeColumn));
                    final FavoriteAndWallpaper item = new FavoriteAndWallpaper();
                    item.favoriteBean = favorite;
                    // If the map still holds null for this id, the favorite is kept with a null
                    // wallpaperBean.
                    item.wallpaperBean = (DBWallpaperBean) wallpapers.get(favorite.getWallpaperId(), null);
                    _result.add(item);
                }
                // Reached only after every row is built; an exception skips it, so endTransaction
                // rolls the transaction back.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }
}
