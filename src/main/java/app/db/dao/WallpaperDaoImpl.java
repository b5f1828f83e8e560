/*
 * Reads and writes wallpaper rows in wallpaper_table through Room. insert and update each run in
 * their own transaction. insert binds and executes the insert adapter's statement itself so it can
 * return the new row id, while update hands off to the update adapter. The three lookups differ
 * only in their WHERE clause: the wallpaperId column, url, or SQLite's rowid. Each then maps the
 * first matching row's twenty columns into a DBWallpaperBean, turning integer flags into booleans
 * and parsing the tags text with TagConverter. Each lookup returns null when no row matches, and
 * always closes its cursor and releases its pooled query.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.converter.TagConverter;
import androidx.room.util.CursorUtil;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * 壁纸表Dao
 */
public final class WallpaperDaoImpl implements WallpaperDao {
    /**
     * Room database used for every transaction and cursor below.
     */
    public final RoomDatabase database;

    /**
     * Supplies the insert statement; insert acquires it directly instead of calling the adapter's
     * own insert helper, so that it can return the row id from executeInsert.
     */
    public final WallpaperInsertAdapter insertAdapter;
    /**
     * Supplies and binds the statement that update runs through handle.
     */
    public final WallpaperUpdateAdapter updateAdapter;

    // 解析器
    public final TagConverter tagConverter = new TagConverter();

    public WallpaperDaoImpl(MWDataBase database) {
        this.database = database;
        this.insertAdapter = new WallpaperInsertAdapter(this, database);
        new WallpaperDeleteAdapter(database);
        this.updateAdapter = new WallpaperUpdateAdapter(this, database);
    }

    @Override
    public final long insert(DBWallpaperBean wallpapers) {
        // Refuses to run inside a coroutine-based Room transaction, where this blocking write is
        // not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final WallpaperInsertAdapter adapter = this.insertAdapter;
            // acquire hands out this adapter's shared statement; it must be given back through
            // release, which the inner finally does even if bind or executeInsert throws.
            final SupportSQLiteStatement _stmt = adapter.acquire();
            long _result;
            try {
                adapter.bind(_stmt, wallpapers);
                // executeInsert returns the new row's rowid, or -1 if SQLite reports that no row
                // was inserted.
                _result = _stmt.executeInsert();
            } finally {
                adapter.release(_stmt);
            }
            // Marked successful only after the insert returns, so an exception leaves it unmarked
            // and endTransaction rolls it back.
            this.database.setTransactionSuccessful();
            // The value is computed here, but the caller receives it only after the outer finally
            // has run endTransaction and committed.
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(DBWallpaperBean wallpaper) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle reports how many rows changed, but the count is dropped here, so an update
            // that matches no row is silent to the caller.
            this.updateAdapter.handle(wallpaper);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final DBWallpaperBean getById(long id) {
        // Filters on the wallpaperId column; for example, getById(42) runs WHERE wallpaperId = 42.
        String _sql = "SELECT * FROM wallpaper_table WHERE wallpaperId = ?";
        // Acquired from Room's shared query pool with room for one argument, and returned to it in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is read in place, not copied, so it stays open until the finally
        // below closes it.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Every column index is looked up by name before any row is read; if the table lacks
            // any of these twenty columns, getColumnIndexOrThrow throws and nothing is mapped.
            final int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperId");
            final int _cursorIndexOfImageSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSetId");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
            final int _cursorIndexOfPreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preUrl");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfMovUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "movUrl");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
            final int _cursorIndexOfIsShowAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAd");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
            final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
            final int _cursorIndexOfCreatorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorAvatar");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final DBWallpaperBean _result;
            // Only the first row is mapped; with no ORDER BY, if more than one row matches, SQLite
            // decides which row comes first.
            if (_cursor.moveToFirst()) {
                _result = new DBWallpaperBean();
                final long _tmpWallpaperId;
                _tmpWallpaperId = _cursor.getLong(_cursorIndexOfWallpaperId);
                // The wallpaperId column feeds the bean's id setter.
                _result.setId(_tmpWallpaperId);
                final int _tmpImageSetId;
                // imageSetId is read with getInt, while wallpaperId above is read with getLong.
                _tmpImageSetId = _cursor.getInt(_cursorIndexOfImageSetId);
                _result.setImageSetId(_tmpImageSetId);
                final String _tmpCategoryCode;
                // Each text column is checked for SQL NULL before getString, so a NULL
                // categoryCode reaches the bean as Java null; every text column below follows the
                // same pattern.
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                }
                _result.setCategoryCode(_tmpCategoryCode);
                final String _tmpPreUrl;
                if (_cursor.isNull(_cursorIndexOfPreUrl)) {
                    _tmpPreUrl = null;
                } else {
                    _tmpPreUrl = _cursor.getString(_cursorIndexOfPreUrl);
                }
                _result.setPreUrl(_tmpPreUrl);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final String _tmpMovUrl;
                if (_cursor.isNull(_cursorIndexOfMovUrl)) {
                    _tmpMovUrl = null;
                } else {
                    _tmpMovUrl = _cursor.getString(_cursorIndexOfMovUrl);
                }
                _result.setMovUrl(_tmpMovUrl);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(_tmpType);
                final int _tmpHigh;
                _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
                // high and width are read as plain ints with no NULL check, unlike the text
                // columns.
                _result.setHigh(_tmpHigh);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _result.setWidth(_tmpWidth);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final boolean _tmpVip;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                // isVip is stored as an integer; any nonzero value means true, so 1 gives true and
                // 0 gives false.
                _tmpVip = _tmp != 0;
                _result.setVip(_tmpVip);
                final boolean _tmpIsShowAd;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowAd);
                // isShowAd uses the same nonzero test.
                _tmpIsShowAd = _tmp_1 != 0;
                _result.setShowAd(_tmpIsShowAd);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _result.setSource(_tmpSource);
                final boolean _tmpIsCollection;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollection);
                // isCollection uses the same nonzero test, while collect just below stays an int.
                _tmpIsCollection = _tmp_2 != 0;
                _result.setCollection(_tmpIsCollection);
                final int _tmpCollect;
                _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
                _result.setCollect(_tmpCollect);
                final int _tmpCreatorId;
                _tmpCreatorId = _cursor.getInt(_cursorIndexOfCreatorId);
                // creatorId is read as an int, not a long like wallpaperId.
                _result.setCreatorId(_tmpCreatorId);
                final String _tmpCreatorAvatar;
                if (_cursor.isNull(_cursorIndexOfCreatorAvatar)) {
                    _tmpCreatorAvatar = null;
                } else {
                    _tmpCreatorAvatar = _cursor.getString(_cursorIndexOfCreatorAvatar);
                }
                _result.setCreatorAvatar(_tmpCreatorAvatar);
                final String _tmp_3;
                // tags is stored as text, and a NULL column is passed on as null rather than
                // skipped.
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTags);
                }
                final List<TagBean> _tmpTags;
                // parseTags is called statically and turns the stored text, possibly null, into
                // the List<TagBean> the bean holds.
                _tmpTags = TagConverter.parseTags(_tmp_3);
                _result.setTags(_tmpTags);
                final int _tmpTransparent;
                _tmpTransparent = _cursor.getInt(_cursorIndexOfTransparent);
                _result.setTransparent(_tmpTransparent);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                // isFollow stays an int instead of becoming a boolean, unlike isVip, isShowAd and
                // isCollection.
                _result.setIsFollow(_tmpIsFollow);
            } else {
                // If no row has this wallpaperId, the result is null, so callers must check before
                // use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query to the pool after the cursor is closed; both steps run even if
            // mapping threw.
            _statement.release();
        }
    }

    @Override
    public final DBWallpaperBean getByUrl(String fullUrl) {
        // Exact text match on url with no pattern matching, so a url that differs by one character
        // finds nothing.
        String _sql = "SELECT * FROM wallpaper_table WHERE url = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null url is bound as SQL NULL; because url = NULL is never true in SQL, getByUrl(null)
        // always returns null.
        if (fullUrl == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fullUrl);
        }
        this.database.assertNotSuspendingTransaction();
        // Same pooled query and in-place cursor as getById, closed in the finally below.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // The column lookups and row mapping below are the same as in getById; only the WHERE
            // clause differs.
            final int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperId");
            final int _cursorIndexOfImageSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSetId");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
            final int _cursorIndexOfPreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preUrl");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfMovUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "movUrl");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
            final int _cursorIndexOfIsShowAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAd");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
            final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
            final int _cursorIndexOfCreatorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorAvatar");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final DBWallpaperBean _result;
            // If several rows share the same url, only the first one SQLite returns is mapped.
            if (_cursor.moveToFirst()) {
                _result = new DBWallpaperBean();
                final long _tmpWallpaperId;
                _tmpWallpaperId = _cursor.getLong(_cursorIndexOfWallpaperId);
                _result.setId(_tmpWallpaperId);
                final int _tmpImageSetId;
                _tmpImageSetId = _cursor.getInt(_cursorIndexOfImageSetId);
                _result.setImageSetId(_tmpImageSetId);
                final String _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                }
                _result.setCategoryCode(_tmpCategoryCode);
                final String _tmpPreUrl;
                if (_cursor.isNull(_cursorIndexOfPreUrl)) {
                    _tmpPreUrl = null;
                } else {
                    _tmpPreUrl = _cursor.getString(_cursorIndexOfPreUrl);
                }
                _result.setPreUrl(_tmpPreUrl);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final String _tmpMovUrl;
                if (_cursor.isNull(_cursorIndexOfMovUrl)) {
                    _tmpMovUrl = null;
                } else {
                    _tmpMovUrl = _cursor.getString(_cursorIndexOfMovUrl);
                }
                _result.setMovUrl(_tmpMovUrl);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(_tmpType);
                final int _tmpHigh;
                _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
                _result.setHigh(_tmpHigh);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _result.setWidth(_tmpWidth);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final boolean _tmpVip;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                _tmpVip = _tmp != 0;
                _result.setVip(_tmpVip);
                final boolean _tmpIsShowAd;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowAd);
                _tmpIsShowAd = _tmp_1 != 0;
                _result.setShowAd(_tmpIsShowAd);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _result.setSource(_tmpSource);
                final boolean _tmpIsCollection;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollection);
                _tmpIsCollection = _tmp_2 != 0;
                _result.setCollection(_tmpIsCollection);
                final int _tmpCollect;
                _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
                _result.setCollect(_tmpCollect);
                final int _tmpCreatorId;
                _tmpCreatorId = _cursor.getInt(_cursorIndexOfCreatorId);
                _result.setCreatorId(_tmpCreatorId);
                final String _tmpCreatorAvatar;
                if (_cursor.isNull(_cursorIndexOfCreatorAvatar)) {
                    _tmpCreatorAvatar = null;
                } else {
                    _tmpCreatorAvatar = _cursor.getString(_cursorIndexOfCreatorAvatar);
                }
                _result.setCreatorAvatar(_tmpCreatorAvatar);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTags);
                }
                final List<TagBean> _tmpTags;
                _tmpTags = TagConverter.parseTags(_tmp_3);
                _result.setTags(_tmpTags);
                final int _tmpTransparent;
                _tmpTransparent = _cursor.getInt(_cursorIndexOfTransparent);
                _result.setTransparent(_tmpTransparent);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _result.setIsFollow(_tmpIsFollow);
            } else {
                // No row with this url, including the null-url case, yields null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final DBWallpaperBean getByWallpaperId(long id) {
        // Matches on SQLite's rowid, not on the wallpaperId column, so the argument is compared
        // with row ids such as the value insert returns for a row.
        String _sql = "SELECT * FROM wallpaper_table WHERE rowid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        // Same pooled query and in-place cursor as the other lookups.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Same twenty columns and the same mapping as getById.
            final int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperId");
            final int _cursorIndexOfImageSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSetId");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
            final int _cursorIndexOfPreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preUrl");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfMovUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "movUrl");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
            final int _cursorIndexOfIsShowAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAd");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
            final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
            final int _cursorIndexOfCreatorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorAvatar");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfTransparent = CursorUtil.getColumnIndexOrThrow(_cursor, "transparent");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final DBWallpaperBean _result;
            // A rowid identifies a single row, so at most one row can match here.
            if (_cursor.moveToFirst()) {
                _result = new DBWallpaperBean();
                final long _tmpWallpaperId;
                _tmpWallpaperId = _cursor.getLong(_cursorIndexOfWallpaperId);
                // The bean's id comes from the wallpaperId column, not from the rowid used to find
                // the row.
                _result.setId(_tmpWallpaperId);
                final int _tmpImageSetId;
                _tmpImageSetId = _cursor.getInt(_cursorIndexOfImageSetId);
                _result.setImageSetId(_tmpImageSetId);
                final String _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                }
                _result.setCategoryCode(_tmpCategoryCode);
                final String _tmpPreUrl;
                if (_cursor.isNull(_cursorIndexOfPreUrl)) {
                    _tmpPreUrl = null;
                } else {
                    _tmpPreUrl = _cursor.getString(_cursorIndexOfPreUrl);
                }
                _result.setPreUrl(_tmpPreUrl);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final String _tmpMovUrl;
                if (_cursor.isNull(_cursorIndexOfMovUrl)) {
                    _tmpMovUrl = null;
                } else {
                    _tmpMovUrl = _cursor.getString(_cursorIndexOfMovUrl);
                }
                _result.setMovUrl(_tmpMovUrl);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(_tmpType);
                final int _tmpHigh;
                _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
                _result.setHigh(_tmpHigh);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _result.setWidth(_tmpWidth);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final boolean _tmpVip;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                _tmpVip = _tmp != 0;
                _result.setVip(_tmpVip);
                final boolean _tmpIsShowAd;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowAd);
                _tmpIsShowAd = _tmp_1 != 0;
                _result.setShowAd(_tmpIsShowAd);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _result.setSource(_tmpSource);
                final boolean _tmpIsCollection;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollection);
                _tmpIsCollection = _tmp_2 != 0;
                _result.setCollection(_tmpIsCollection);
                final int _tmpCollect;
                _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
                _result.setCollect(_tmpCollect);
                final int _tmpCreatorId;
                _tmpCreatorId = _cursor.getInt(_cursorIndexOfCreatorId);
                _result.setCreatorId(_tmpCreatorId);
                final String _tmpCreatorAvatar;
                if (_cursor.isNull(_cursorIndexOfCreatorAvatar)) {
                    _tmpCreatorAvatar = null;
                } else {
                    _tmpCreatorAvatar = _cursor.getString(_cursorIndexOfCreatorAvatar);
                }
                _result.setCreatorAvatar(_tmpCreatorAvatar);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTags);
                }
                final List<TagBean> _tmpTags;
                // Tags go through the same static parseTags call as in the other lookups.
                _tmpTags = TagConverter.parseTags(_tmp_3);
                _result.setTags(_tmpTags);
                final int _tmpTransparent;
                _tmpTransparent = _cursor.getInt(_cursorIndexOfTransparent);
                _result.setTransparent(_tmpTransparent);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _result.setIsFollow(_tmpIsFollow);
            } else {
                // An unused rowid yields null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
