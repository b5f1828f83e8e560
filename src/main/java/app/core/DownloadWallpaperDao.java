/*
 * Reads the download list together with the wallpaper each download points to, using Room over two
 * tables. getAll scans download_table newest first inside a transaction, collects the distinct
 * wallpaper ids, hands them to loadWallpapers to be filled from wallpaper_table, then walks the
 * cursor again to pair every download row with its looked-up wallpaper. A LongSparseArray is the
 * state the two methods share: its keys are the wanted ids, and its values start as null and are
 * replaced by loaded beans.
 */
package app.core;

import android.database.Cursor;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.bean.DownloadAndWallpaperBean;
import com.belbera.customizechanger.db.bean.DownloadBean;
import com.belbera.customizechanger.db.converter.TagConverter;

import app.db.dao.WallpaperListDao;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public final class DownloadWallpaperDao implements WallpaperListDao {
    public final int type;
    public Object source;
    public Object database;

    public DownloadWallpaperDao(MWDataBase database) {
        // type is fixed at 10, and the database is kept as Object and cast to RoomDatabase on
        // every use.
        this.type = 10;
        this.source = new TagConverter();
        this.database = database;
    }

    @Override
    public final ArrayList getAll() {
        // The query takes no bound arguments, hence 0; it is released in the inner finally once
        // the cursor is closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM download_table order by time desc", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        // The work runs in a transaction so the download rows and the wallpaper lookups read the
        // same data; if anything throws before setTransactionSuccessful, endTransaction in the
        // outer finally ends it without marking success.
        try {
            final Cursor cursor = DBUtil.query((RoomDatabase) this.database, acquire, true);
            try {
                final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int wallpaperIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dWallpaperId");
                final int syncColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
                final int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                // Keys are wallpaper ids with null placeholder values; putting the same id twice
                // keeps one key, so each wallpaper is fetched once even when several downloads
                // share it.
                final LongSparseArray longSparseArray = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(wallpaperIdColumn)) {
                        longSparseArray.put(cursor.getLong(wallpaperIdColumn), null);
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts again at
                // row 0.
                cursor.moveToPosition(-1);
                // Fills the placeholders in place; ids with no wallpaper_table row keep their null
                // value.
                this.loadWallpapers(longSparseArray);
                final ArrayList<DownloadAndWallpaperBean> list = new ArrayList<DownloadAndWallpaperBean>(cursor.getCount());
                while (cursor.moveToNext()) {
                    DownloadBean downloadBean;
                    // A DownloadBean is omitted only when all four columns are null; a row with
                    // some null columns still gets a bean.
                    if (cursor.isNull(idColumn) && cursor.isNull(wallpaperIdColumn) && cursor.isNull(syncColumn) && cursor.isNull(timeColumn)) {
                        downloadBean = null;
                    }
                    else {
                        downloadBean = new DownloadBean();
                        downloadBean.setId(cursor.getLong(idColumn));
                        downloadBean.setWallpaperId(cursor.getLong(wallpaperIdColumn));
                        downloadBean.setSync(cursor.getInt(syncColumn) != 0);
                        downloadBean.setTime(cursor.getLong(timeColumn));
                    }
                    DBWallpaperBean dbWallpaperBean;
                    if (cursor.isNull(wallpaperIdColumn)) {
                        dbWallpaperBean = null;
                    }
                    else {
                        // Picks up the bean loaded earlier; the null default covers ids that were
                        // not found.
                        dbWallpaperBean = (DBWallpaperBean)longSparseArray.get(cursor.getLong(wallpaperIdColumn), null);
                    }
                    final DownloadAndWallpaperBean downloadAndWallpaperBean = new DownloadAndWallpaperBean();
                    downloadAndWallpaperBean.downloadBean = downloadBean;
                    downloadAndWallpaperBean.wallpaperBean = dbWallpaperBean;
                    list.add(downloadAndWallpaperBean);
                }
                ((RoomDatabase) this.database).setTransactionSuccessful();
                return list;
            }
            finally {
                cursor.close();
                acquire.release();
            }
        }
        finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Loads every wallpaper whose id is a key of the array and stores it as that key's value, so
     * it modifies the caller's array; an empty array is a no-op.
     */
    public final void loadWallpapers(final LongSparseArray longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys.
        if (longSparseArray.size() > 999) {
            // Splits the keys into chunks, e.g. 2100 keys become 999, 999 and a trailing 102
            // handled by the n > 0 branch, keeping each IN list within SQLite's traditional limit
            // of 999 bound parameters.
            LongSparseArray longSparseArray2 = new LongSparseArray<>(999);
            int n = 0;
            for (int m = longSparseArray.size(), i = 0; i < m; ++i) {
                longSparseArray2.put(longSparseArray.keyAt(i), null);
                if (++n == 999) {
                    this.loadWallpapers(longSparseArray2);
                    // Copies the chunk's loaded values back; the keys already exist, so the outer
                    // array's size and key order stay the same and index i stays valid while
                    // iterating.
                    longSparseArray.putAll(longSparseArray2);
                    longSparseArray2 = new LongSparseArray<>(999);
                    n = 0;
                }
            }
            if (n > 0) {
                this.loadWallpapers(longSparseArray2);
                longSparseArray.putAll(longSparseArray2);
            }
            return;
        }
        final StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `wallpaperId`,`imageSetId`,`categoryCode`,`preUrl`,`url`,`movUrl`,`type`,`high`,`width`,`name`,`isVip`,`isShowAd`,`source`,`isCollection`,`collect`,`creatorId`,`creatorAvatar`,`tags`,`transparent`,`isFollow` FROM `wallpaper_table` WHERE `wallpaperId` IN (");
        final int count = longSparseArray.size();
        // One placeholder per key, matching the argument count given to acquire and the bindings
        // below.
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), 0 + count);
        // SQLite argument positions are 1-based, so the first key binds at position 1.
        int argIndex = 1;
        for (int j = 0; j < longSparseArray.size(); ++j) {
            acquire.bindLong(argIndex, longSparseArray.keyAt(j));
            ++argIndex;
        }
        final Cursor cursor = DBUtil.query((RoomDatabase) this.database, acquire, false);
        try {
            // If the result has no wallpaperId column the method returns with every value left
            // null.
            final int column = CursorUtil.getColumnIndex(cursor, "wallpaperId");
            if (column == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(column)) {
                    final long wallpaperId = cursor.getLong(column);
                    // Only ids requested in this call receive a value; rows for any other id are
                    // passed over.
                    if (!longSparseArray.containsKey(wallpaperId)) {
                        continue;
                    }
                    final DBWallpaperBean dbWallpaperBean = new DBWallpaperBean();
                    // Columns are read by fixed position 0 to 19, which follows the order of the
                    // SELECT list; reordering or adding columns there requires renumbering these
                    // reads.
                    dbWallpaperBean.setId(cursor.getLong(0));
                    dbWallpaperBean.setImageSetId(cursor.getInt(1));
                    String categoryCode;
                    if (cursor.isNull(2)) {
                        categoryCode = null;
                    }
                    else {
                        categoryCode = cursor.getString(2);
                    }
                    dbWallpaperBean.setCategoryCode(categoryCode);
                    String preUrl;
                    if (cursor.isNull(3)) {
                        preUrl = null;
                    }
                    else {
                        preUrl = cursor.getString(3);
                    }
                    dbWallpaperBean.setPreUrl(preUrl);
                    String url;
                    if (cursor.isNull(4)) {
                        url = null;
                    }
                    else {
                        url = cursor.getString(4);
                    }
                    dbWallpaperBean.setUrl(url);
                    String movUrl;
                    if (cursor.isNull(5)) {
                        movUrl = null;
                    }
                    else {
                        movUrl = cursor.getString(5);
                    }
                    dbWallpaperBean.setMovUrl(movUrl);
                    String type;
                    if (cursor.isNull(6)) {
                        type = null;
                    }
                    else {
                        type = cursor.getString(6);
                    }
                    dbWallpaperBean.setType(type);
                    dbWallpaperBean.setHigh(cursor.getInt(7));
                    dbWallpaperBean.setWidth(cursor.getInt(8));
                    String name;
                    if (cursor.isNull(9)) {
                        name = null;
                    }
                    else {
                        name = cursor.getString(9);
                    }
                    dbWallpaperBean.setName(name);
                    boolean vip;
                    // Integer flags become booleans, with any non-zero value read as true.
                    if (cursor.getInt(10) != 0) {
                        vip = true;
                    }
                    else {
                        vip = false;
                    }
                    dbWallpaperBean.setVip(vip);
                    boolean showAd;
                    if (cursor.getInt(11) != 0) {
                        showAd = true;
                    }
                    else {
                        showAd = false;
                    }
                    dbWallpaperBean.setShowAd(showAd);
                    String source;
                    if (cursor.isNull(12)) {
                        source = null;
                    }
                    else {
                        source = cursor.getString(12);
                    }
                    dbWallpaperBean.setSource(source);
                    boolean isCollection;
                    if (cursor.getInt(13) != 0) {
                        isCollection = true;
                    }
                    else {
                        isCollection = false;
                    }
                    dbWallpaperBean.setCollection(isCollection);
                    dbWallpaperBean.setCollect(cursor.getInt(14));
                    dbWallpaperBean.setCreatorId(cursor.getInt(15));
                    String creatorAvatar;
                    if (cursor.isNull(16)) {
                        creatorAvatar = null;
                    }
                    else {
                        creatorAvatar = cursor.getString(16);
                    }
                    dbWallpaperBean.setCreatorAvatar(creatorAvatar);
                    String s;
                    if (cursor.isNull(17)) {
                        s = null;
                    }
                    else {
                        s = cursor.getString(17);
                    }
                    // Tags are stored as one string and converted by TagConverter.parseTags, which
                    // is handed null when the column is null.
                    dbWallpaperBean.setTags(TagConverter.parseTags(s));
                    dbWallpaperBean.setTransparent(cursor.getInt(18));
                    dbWallpaperBean.setIsFollow(cursor.getInt(19));
                    // Replaces the placeholder; during a batch call this writes into the chunk
                    // array, which the caller then merges back into the full array.
                    longSparseArray.put(wallpaperId, dbWallpaperBean);
                }
            }
        }
        finally {
            cursor.close();
        }
    }
}
