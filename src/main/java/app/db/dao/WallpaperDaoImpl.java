package app.db.dao;

import android.database.Cursor;

import br.d_2;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.converter.TagConverter;
import app.misc.e0_2;
import java.util.List;
import app.dispatch.w_2;
import app.dispatch.y_2;
import db.sqlite.f_2;

/**
 * 壁纸表Dao
 */
public final class WallpaperDaoImpl implements WallpaperDao {
    /**
     * Every method reaches the database through this one field, so the adapters and the queries
     * all work on the same instance.
     */
    public final w_2 database;

    /**
     * Bound through e() and run in insert; its a() and d() calls must stay paired around each use.
     */
    public final WallpaperInsertAdapter insertAdapter;
    public final WallpaperUpdateAdapter updateAdapter;

    // 解析器
    public final TagConverter tagConverter = new TagConverter();

    /**
     * Both adapters are built with this DAO and the same database the queries read from.
     */
    public WallpaperDaoImpl(MWDataBase database) {
        this.database = database;
        this.insertAdapter = new WallpaperInsertAdapter(this, database);
        new WallpaperDeleteAdapter(database);
        this.updateAdapter = new WallpaperUpdateAdapter(this, database);
    }

    /**
     * Inserts one wallpaper and returns the long that U() gives for it. p() runs only when binding
     * and U() both complete; k() runs on every path, so on a throw k() runs without p().
     */
    @Override
    public final long insert(DBWallpaperBean wallpapers) {
        // Every write here calls b() then c() before its try, and every read calls b() alone
        // before opening its cursor; keep that order when adding methods.
        this.database.b();
        this.database.c();
        try {
            final WallpaperInsertAdapter adapter = this.insertAdapter;
            // The statement taken from a() is handed back to d() in the inner finally, so this
            // happens even if binding or U() throws.
            final f_2 _stmt = adapter.a();
            long _result;
            try {
                adapter.e(_stmt, wallpapers);
                // The result is held in a local so it can still be returned after both finally
                // blocks have run.
                _result = _stmt.U();
            } finally {
                adapter.d(_stmt);
            }
            // Reached only when the insert did not throw; a failure skips it and goes straight to
            // k().
            this.database.p();
            return _result;
        } finally {
            this.database.k();
        }
    }

    /**
     * Writes one wallpaper through the update adapter with the same c(), p(), k() bracketing as
     * insert. Nothing is returned to the caller.
     */
    @Override
    public final void update(DBWallpaperBean wallpaper) {
        this.database.b();
        this.database.c();
        try {
            // If f() throws, p() is skipped and only k() runs.
            this.updateAdapter.f(wallpaper);
            this.database.p();
        } finally {
            this.database.k();
        }
    }

    /**
     * Looks up a wallpaper by its wallpaperId column. Returns null when no row matches; if several
     * match, only the first row the cursor yields is used.
     */
    @Override
    public final DBWallpaperBean getById(long id) {
        String _sql = "SELECT * FROM wallpaper_table WHERE wallpaperId = ?";
        // The 1 passed to d matches the single ? in the query. Bind positions count from 1, so
        // index 1 is that placeholder.
        final y_2 _statement = y_2.d(1, _sql);
        int _argIndex = 1;
        _statement.k0(_argIndex, id);
        this.database.b();
        // The cursor opened here is closed in the finally below on every path, including a throw
        // while mapping columns.
        final Cursor _cursor = d_2.g(this.database, _statement, false);
        try {
            // Each position comes from a column name given as text, so renaming a column in the
            // table means changing the matching string here.
            final int _cursorIndexOfWallpaperId = e0_2.x(_cursor, "wallpaperId");
            final int _cursorIndexOfImageSetId = e0_2.x(_cursor, "imageSetId");
            final int _cursorIndexOfCategoryCode = e0_2.x(_cursor, "categoryCode");
            final int _cursorIndexOfPreUrl = e0_2.x(_cursor, "preUrl");
            final int _cursorIndexOfUrl = e0_2.x(_cursor, "url");
            final int _cursorIndexOfMovUrl = e0_2.x(_cursor, "movUrl");
            final int _cursorIndexOfType = e0_2.x(_cursor, "type");
            final int _cursorIndexOfHigh = e0_2.x(_cursor, "high");
            final int _cursorIndexOfWidth = e0_2.x(_cursor, "width");
            final int _cursorIndexOfName = e0_2.x(_cursor, "name");
            final int _cursorIndexOfIsVip = e0_2.x(_cursor, "isVip");
            final int _cursorIndexOfIsShowAd = e0_2.x(_cursor, "isShowAd");
            final int _cursorIndexOfSource = e0_2.x(_cursor, "source");
            final int _cursorIndexOfIsCollection = e0_2.x(_cursor, "isCollection");
            final int _cursorIndexOfCollect = e0_2.x(_cursor, "collect");
            final int _cursorIndexOfCreatorId = e0_2.x(_cursor, "creatorId");
            final int _cursorIndexOfCreatorAvatar = e0_2.x(_cursor, "creatorAvatar");
            final int _cursorIndexOfTags = e0_2.x(_cursor, "tags");
            final int _cursorIndexOfTransparent = e0_2.x(_cursor, "transparent");
            final int _cursorIndexOfIsFollow = e0_2.x(_cursor, "isFollow");
            final DBWallpaperBean _result;
            // An empty cursor makes moveToFirst false, which leads to the null result below.
            if (_cursor.moveToFirst()) {
                _result = new DBWallpaperBean();
                final long _tmpWallpaperId;
                _tmpWallpaperId = _cursor.getLong(_cursorIndexOfWallpaperId);
                _result.setId(_tmpWallpaperId);
                final int _tmpImageSetId;
                _tmpImageSetId = _cursor.getInt(_cursorIndexOfImageSetId);
                _result.setImageSetId(_tmpImageSetId);
                final String _tmpCategoryCode;
                // Text columns are tested with isNull first, so a NULL comes back as a Java null
                // rather than being read with getString.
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
                // Integer columns are read with getInt directly, with no null check.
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
                // Flags are stored as integers: 0 reads as false and any other value, not only 1,
                // reads as true.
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
                // Tags live in one text column and are turned into a list by parseTags. It is
                // passed null when the column is NULL, so it has to accept null.
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTags);
                }
                final List<String> _tmpTags;
                _tmpTags = TagConverter.parseTags(_tmp_3);
                _result.setTags(_tmpTags);
                final int _tmpTransparent;
                _tmpTransparent = _cursor.getInt(_cursorIndexOfTransparent);
                _result.setTransparent(_tmpTransparent);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _result.setIsFollow(_tmpIsFollow);
            } else {
                // No matching row: callers must check for null before using the bean.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then e() is called on the statement; both run whether
            // the method returns or throws.
            _cursor.close();
            _statement.e();
        }
    }

    /**
     * Looks up a wallpaper whose url column equals fullUrl exactly. Returns the first matching
     * row, or null.
     */
    @Override
    public final DBWallpaperBean getByUrl(String fullUrl) {
        String _sql = "SELECT * FROM wallpaper_table WHERE url = ?";
        final y_2 _statement = y_2.d(1, _sql);
        int _argIndex = 1;
        // A null fullUrl is bound as SQL NULL. Since url = NULL is never true in SQL, such a
        // lookup finds no row and returns null.
        if (fullUrl == null) {
            _statement.x0(_argIndex);
        } else {
            // A non-null url is bound as text and compared exactly, so a different case or a
            // trailing slash does not match.
            _statement.Y(_argIndex, fullUrl);
        }
        this.database.b();
        final Cursor _cursor = d_2.g(this.database, _statement, false);
        try {
            // Mapping from here on is the same as in getById; a column change must be made in all
            // three lookups.
            final int _cursorIndexOfWallpaperId = e0_2.x(_cursor, "wallpaperId");
            final int _cursorIndexOfImageSetId = e0_2.x(_cursor, "imageSetId");
            final int _cursorIndexOfCategoryCode = e0_2.x(_cursor, "categoryCode");
            final int _cursorIndexOfPreUrl = e0_2.x(_cursor, "preUrl");
            final int _cursorIndexOfUrl = e0_2.x(_cursor, "url");
            final int _cursorIndexOfMovUrl = e0_2.x(_cursor, "movUrl");
            final int _cursorIndexOfType = e0_2.x(_cursor, "type");
            final int _cursorIndexOfHigh = e0_2.x(_cursor, "high");
            final int _cursorIndexOfWidth = e0_2.x(_cursor, "width");
            final int _cursorIndexOfName = e0_2.x(_cursor, "name");
            final int _cursorIndexOfIsVip = e0_2.x(_cursor, "isVip");
            final int _cursorIndexOfIsShowAd = e0_2.x(_cursor, "isShowAd");
            final int _cursorIndexOfSource = e0_2.x(_cursor, "source");
            final int _cursorIndexOfIsCollection = e0_2.x(_cursor, "isCollection");
            final int _cursorIndexOfCollect = e0_2.x(_cursor, "collect");
            final int _cursorIndexOfCreatorId = e0_2.x(_cursor, "creatorId");
            final int _cursorIndexOfCreatorAvatar = e0_2.x(_cursor, "creatorAvatar");
            final int _cursorIndexOfTags = e0_2.x(_cursor, "tags");
            final int _cursorIndexOfTransparent = e0_2.x(_cursor, "transparent");
            final int _cursorIndexOfIsFollow = e0_2.x(_cursor, "isFollow");
            final DBWallpaperBean _result;
            // Only the first row is mapped, so a url stored on several rows yields whichever one
            // the cursor returns first.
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
                final List<String> _tmpTags;
                _tmpTags = TagConverter.parseTags(_tmp_3);
                _result.setTags(_tmpTags);
                final int _tmpTransparent;
                _tmpTransparent = _cursor.getInt(_cursorIndexOfTransparent);
                _result.setTransparent(_tmpTransparent);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _result.setIsFollow(_tmpIsFollow);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Same cleanup order as getById: cursor first, then the statement.
            _cursor.close();
            _statement.e();
        }
    }

    /**
     * Filters on rowid, not on the wallpaperId column; getById is the one that filters on
     * wallpaperId. Returns null when no row has this rowid.
     */
    @Override
    public final DBWallpaperBean getByWallpaperId(long id) {
        String _sql = "SELECT * FROM wallpaper_table WHERE rowid = ?";
        final y_2 _statement = y_2.d(1, _sql);
        int _argIndex = 1;
        // The id is bound to the rowid placeholder, so the two lookups can return different rows
        // for the same number.
        _statement.k0(_argIndex, id);
        this.database.b();
        final Cursor _cursor = d_2.g(this.database, _statement, false);
        try {
            final int _cursorIndexOfWallpaperId = e0_2.x(_cursor, "wallpaperId");
            final int _cursorIndexOfImageSetId = e0_2.x(_cursor, "imageSetId");
            final int _cursorIndexOfCategoryCode = e0_2.x(_cursor, "categoryCode");
            final int _cursorIndexOfPreUrl = e0_2.x(_cursor, "preUrl");
            final int _cursorIndexOfUrl = e0_2.x(_cursor, "url");
            final int _cursorIndexOfMovUrl = e0_2.x(_cursor, "movUrl");
            final int _cursorIndexOfType = e0_2.x(_cursor, "type");
            final int _cursorIndexOfHigh = e0_2.x(_cursor, "high");
            final int _cursorIndexOfWidth = e0_2.x(_cursor, "width");
            final int _cursorIndexOfName = e0_2.x(_cursor, "name");
            final int _cursorIndexOfIsVip = e0_2.x(_cursor, "isVip");
            final int _cursorIndexOfIsShowAd = e0_2.x(_cursor, "isShowAd");
            final int _cursorIndexOfSource = e0_2.x(_cursor, "source");
            final int _cursorIndexOfIsCollection = e0_2.x(_cursor, "isCollection");
            final int _cursorIndexOfCollect = e0_2.x(_cursor, "collect");
            final int _cursorIndexOfCreatorId = e0_2.x(_cursor, "creatorId");
            final int _cursorIndexOfCreatorAvatar = e0_2.x(_cursor, "creatorAvatar");
            final int _cursorIndexOfTags = e0_2.x(_cursor, "tags");
            final int _cursorIndexOfTransparent = e0_2.x(_cursor, "transparent");
            final int _cursorIndexOfIsFollow = e0_2.x(_cursor, "isFollow");
            final DBWallpaperBean _result;
            // At most one row can match, since each rowid is unique within a table.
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
                final List<String> _tmpTags;
                _tmpTags = TagConverter.parseTags(_tmp_3);
                _result.setTags(_tmpTags);
                final int _tmpTransparent;
                _tmpTransparent = _cursor.getInt(_cursorIndexOfTransparent);
                _result.setTransparent(_tmpTransparent);
                final int _tmpIsFollow;
                _tmpIsFollow = _cursor.getInt(_cursorIndexOfIsFollow);
                _result.setIsFollow(_tmpIsFollow);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, closing the cursor before e() is called on the statement.
            _cursor.close();
            _statement.e();
        }
    }
}
