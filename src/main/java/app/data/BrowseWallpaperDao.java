/*
 * Loads browse-history rows from browse_table, newest first, and pairs each row with its wallpaper
 * row from wallpaper_table. getAllFavorites runs inside a Room transaction. A first cursor pass
 * collects the distinct bWallpaperId values as keys of a LongSparseArray whose values start as
 * null. fillWallpapers then replaces those values with beans read by an IN query, and a second
 * pass builds one BrowseAndWallpaper per row by looking up that map. The database sits in the
 * model field and is cast to RoomDatabase at each use.
 */
package app.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.db.dao.FavoriteQuery;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseAndWallpaper;
import com.belbera.customizechanger.db.bean.BrowseBean;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.converter.TagConverter;

import java.util.ArrayList;

public final class BrowseWallpaperDao implements FavoriteQuery {
    public final int kind;
    /**
     * Holds the MWDataBase passed to the constructor; both query methods cast it to RoomDatabase.
     */
    public Object model;
    public Object source;

    public BrowseWallpaperDao(MWDataBase dataBase) {
        this.kind = 5;
        this.source = new TagConverter();
        this.model = dataBase;
    }

    @Override
    public final ArrayList getAllFavorites() {
        // The query has no bind arguments, hence 0, and sorting by time descending makes the
        // returned list newest first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM browse_table order by time desc", 0);
        ((RoomDatabase) this.model).assertNotSuspendingTransaction();
        ((RoomDatabase) this.model).beginTransaction();
        // The transaction wraps the browse read and the wallpaper lookups; endTransaction in the
        // outer finally runs even on an exception and only commits if setTransactionSuccessful was
        // reached.
        try {
            final Cursor query = DBUtil.query((RoomDatabase) this.model, acquire, true);
            try {
                // Columns are found by name, and getColumnIndexOrThrow throws if one is missing
                // from the result.
                final int column = CursorUtil.getColumnIndexOrThrow(query, "id");
                final int column2 = CursorUtil.getColumnIndexOrThrow(query, "bWallpaperId");
                final int column3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                final int column4 = CursorUtil.getColumnIndexOrThrow(query, "isSync");
                // Ids repeated across browse rows collapse to one key here, so each wallpaper is
                // queried once; a null value means not yet loaded or not found.
                final LongSparseArray callbackList = new LongSparseArray<>();
                while (query.moveToNext()) {
                    if (!query.isNull(column2)) {
                        callbackList.put(query.getLong(column2), null);
                    }
                }
                // Rewinds to before the first row so the second loop reads every row again.
                query.moveToPosition(-1);
                this.fillWallpapers(callbackList);
                final ArrayList list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    BrowseBean bean;
                    // A BrowseBean is only left null when all four of its columns are null.
                    if (query.isNull(column) && query.isNull(column2) && query.isNull(column3) && query.isNull(column4)) {
                        bean = null;
                    } else {
                        bean = new BrowseBean();
                        bean.setId(query.getLong(column));
                        bean.setWallpaperId(query.getLong(column2));
                        bean.setTime(query.getLong(column3));
                        bean.setSync(query.getInt(column4) != 0);
                    }
                    DBWallpaperBean bean2 = null;
                    // The lookup yields null when the id is null or when fillWallpapers found no
                    // wallpaper_table row for it.
                    if (!query.isNull(column2)) {
                        bean2 = (DBWallpaperBean) callbackList.get(query.getLong(column2), null);
                    }
                    final BrowseAndWallpaper e = new BrowseAndWallpaper();
                    e.browseBean = bean;
                    e.wallpaperBean = bean2;
                    list.add(e);
                }
                ((RoomDatabase) this.model).setTransactionSuccessful();
                return list;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            ((RoomDatabase) this.model).endTransaction();
        }
    }

    /**
     * Overwrites each value with a bean for every key that has a wallpaper_table row; keys without
     * a row keep their null value. An empty map returns without querying.
     */
    public final void fillWallpapers(final LongSparseArray wallpapers) {
        if (wallpapers.isEmpty()) {
            return;
        }
        // Large key sets are split into batches of 999 keys, each filled recursively.
        if (wallpapers.size() > 999) {
            LongSparseArray batch = new LongSparseArray<>(999);
            final int size = wallpapers.size();
            int index = 0;
            batches:
            while (true) {
                int count = 0;
                while (index < size) {
                    batch.put(wallpapers.keyAt(index), null);
                    index++;
                    // When a batch reaches 999 keys it is filled and merged; continue batches
                    // resets count to 0 while index keeps its place.
                    if (++count == 999) {
                        this.fillWallpapers(batch);
                        wallpapers.putAll(batch);
                        batch = new LongSparseArray<>(999);
                        continue batches;
                    }
                }
                // Handles the final partial batch; with 1998 keys count is 0 here, so no extra
                // query runs.
                if (count > 0) {
                    this.fillWallpapers(batch);
                    wallpapers.putAll(batch);
                }
                return;
            }
        }
        final StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `wallpaperId`,`imageSetId`,`categoryCode`,`preUrl`,`url`,`movUrl`,`type`,`high`,`width`,`name`,`isVip`,`isShowAd`,`source`,`isCollection`,`collect`,`creatorId`,`creatorAvatar`,`tags`,`transparent`,`isFollow` FROM `wallpaper_table` WHERE `wallpaperId` IN (");
        final int count = wallpapers.size();
        // Appends one placeholder per key, so three keys give ?,?,? inside the parentheses.
        StringUtil.appendPlaceholders(builder, count);
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), count + 0);
        // SQLite bind indexes start at 1.
        int argIndex = 1;
        for (int i = 0; i < wallpapers.size(); i++) {
            statement.bindLong(argIndex, wallpapers.keyAt(i));
            argIndex++;
        }
        final Cursor cursor = DBUtil.query((RoomDatabase) this.model, statement, false);
        try {
            // If the id column is absent, the method returns and leaves every value null.
            final int idColumn = CursorUtil.getColumnIndex(cursor, "wallpaperId");
            if (idColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idColumn)) {
                    final long wallpaperId = cursor.getLong(idColumn);
                    // Only ids that were requested are stored.
                    if (wallpapers.containsKey(wallpaperId)) {
                        final DBWallpaperBean bean = new DBWallpaperBean();
                        // Values are read by position, matching the order of the SELECT list from
                        // 0 to 19, so editing that list means editing these indexes.
                        bean.setId(cursor.getLong(0));
                        bean.setImageSetId(cursor.getInt(1));
                        bean.setCategoryCode(cursor.isNull(2) ? null : cursor.getString(2));
                        bean.setPreUrl(cursor.isNull(3) ? null : cursor.getString(3));
                        bean.setUrl(cursor.isNull(4) ? null : cursor.getString(4));
                        bean.setMovUrl(cursor.isNull(5) ? null : cursor.getString(5));
                        bean.setType(cursor.isNull(6) ? null : cursor.getString(6));
                        bean.setHigh(cursor.getInt(7));
                        bean.setWidth(cursor.getInt(8));
                        bean.setName(cursor.isNull(9) ? null : cursor.getString(9));
                        bean.setVip(cursor.getInt(10) != 0);
                        bean.setShowAd(cursor.getInt(11) != 0);
                        bean.setSource(cursor.isNull(12) ? null : cursor.getString(12));
                        bean.setCollection(cursor.getInt(13) != 0);
                        bean.setCollect(cursor.getInt(14));
                        bean.setCreatorId(cursor.getInt(15));
                        bean.setCreatorAvatar(cursor.isNull(16) ? null : cursor.getString(16));
                        // Tags are stored as one string and turned into the bean's tags by
                        // TagConverter.parseTags.
                        final String tags = cursor.isNull(17) ? null : cursor.getString(17);
                        bean.setTags(TagConverter.parseTags(tags));
                        bean.setTransparent(cursor.getInt(18));
                        bean.setIsFollow(cursor.getInt(19));
                        wallpapers.put(wallpaperId, bean);
                    }
                }
            }
        } finally {
            // Closes the cursor on every exit, including the early return.
            cursor.close();
        }
    }

}
