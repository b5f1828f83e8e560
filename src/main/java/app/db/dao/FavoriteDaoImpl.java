package app.db.dao;

import android.database.Cursor;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.FavoriteBean;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.SqlDatabase;
import app.dispatch.SqlQuery;
import app.misc.AppConfig;
import db.sqlite.SqliteStatement;

/**
 * Every write runs in its own transaction. Every read closes its cursor and releases its query in
 * finally, even when mapping throws.
 */
public final class FavoriteDaoImpl implements FavoriteDao {

    public final SqlDatabase database;
    public final FavoriteDeletionAdapter deletionAdapter;
    public final FavoriteInsertAdapter insertionAdapter;
    @Override
    public final FavoriteBean getByWallpaperId(long wallpaperId) {
        // The first argument matches the number of ? placeholders: 1 here, 0 in getAll.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM favorite_table WHERE fWallpaperId= ?");
        query.bindLong(1, wallpaperId);
        this.database.assertOpen();
        Cursor cursor = br.d_2.g(this.database, query, false);
        try {
            // Column indices are looked up once by name, before any row is read.
            int idIndex = AppConfig.getColumnIndex(cursor, "id");
            int wallpaperIdIndex = AppConfig.getColumnIndex(cursor, "fWallpaperId");
            int timeIndex = AppConfig.getColumnIndex(cursor, "time");
            FavoriteBean favoriteBean = null;
            // Only the first matching row is read, and this returns null when none match.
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
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM favorite_table");
        this.database.assertOpen();
        Cursor cursor = br.d_2.g(this.database, query, false);
        try {
            int idIndex = AppConfig.getColumnIndex(cursor, "id");
            int wallpaperIdIndex = AppConfig.getColumnIndex(cursor, "fWallpaperId");
            int timeIndex = AppConfig.getColumnIndex(cursor, "time");
            // Presized to the cursor's row count.
            ArrayList arrayList = new ArrayList(cursor.getCount());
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
        this.database.assertOpen();
        // The transaction is marked successful only after handle returns. An exception skips that
        // step before endTransaction runs.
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
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            FavoriteInsertAdapter adapter = this.insertionAdapter;
            // The statement goes back to the adapter in finally, even when executeInsert throws.
            // The row id is returned after the transaction ends.
            SqliteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, favoriteBean);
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
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
