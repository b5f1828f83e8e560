/*
 * Implements the database that MWDataBase declares, on top of Room. Each accessor hands out one
 * DAO per database instance, built on first use by double-checked locking over a volatile field.
 * createOpenHelper wires a RoomOpenHelper delegate that creates six tables plus Room's master
 * table and checks an existing file's columns against the expected layout. On open, the delegate
 * stores the database and starts the invalidation tracker that watches the same six tables.
 * clearAllTables empties those tables in one transaction, and the remaining overrides report no
 * auto-migrations and no type converters.
 */
package com.belbera.customizechanger.db;

import ads.AnalyticsBridge;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import cache.CacheDaoImpl;


import app.core.DownloadWallpaperDao;

import app.db.dao.BrowseDao;
import app.db.dao.BrowseDaoImpl;
import dao.CacheDao;
import app.db.dao.DownloadDao;
import app.db.dao.DownloadDaoImpl;
import app.db.dao.FavoriteDao;
import app.db.dao.FavoriteDaoImpl;
import app.db.dao.FavoriteQuery;
import app.db.dao.FavoriteWallpaperDao;
import app.db.dao.FavoriteWallpaperDaoImpl;
import app.db.dao.MyFollowDao;
import app.db.dao.MyFollowDaoImpl;
import dao.TagDao;
import app.db.dao.WallpaperDao;
import app.db.dao.WallpaperDaoImpl;
import app.db.dao.WallpaperListDao;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.data.BrowseWallpaperDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete database. Each DAO is created lazily, at most once per instance, and kept in a volatile
 * field. The field names do not follow the DAO types: tagDao holds the BrowseWallpaperDao returned by
 * getBrowseDao, and myFollowDao holds the AnalyticsBridge returned by getTagDao.
 */
public final class MWDataBase_Impl extends MWDataBase {
    /**
     * Volatile makes the unlocked first read in each getter sound: a thread that sees a non-null
     * value also sees a fully constructed DAO. This field backs getFavoriteDao.
     */
    public volatile WallpaperDaoImpl favoriteDao;

    /**
     * Backs getDownloadDao, which returns it as a BrowseDao.
     */
    public volatile BrowseDaoImpl browseDao;

    /**
     * Backs getMyFollowDao, which returns it as a DownloadDao.
     */
    public volatile DownloadDaoImpl downloadDao;

    public volatile CacheDaoImpl cacheDao;

    public volatile BrowseWallpaperDao tagDao;

    public volatile AnalyticsBridge myFollowDao;

    /**
     * Holds the DownloadWallpaperDao that getSettingDao returns as a WallpaperListDao.
     */
    public volatile DownloadWallpaperDao settingDao;

    /**
     * Backs getSearchDao, which returns it as a FavoriteWallpaperDao.
     */
    public volatile FavoriteWallpaperDaoImpl searchDao;

    /**
     * Backs getWallpaperDao, which returns it as a FavoriteDao.
     */
    public volatile FavoriteDaoImpl wallpaperDao;

    /**
     * Backs getCollectDao, which returns it as a MyFollowDao.
     */
    public volatile MyFollowDaoImpl collectDao;

    @Override
    public final FavoriteQuery getBrowseDao() {
        // Fast path: once the field is set, callers return it without taking the lock.
        if (tagDao != null) {
            return tagDao;
        } else {
            // Locks on the database itself, the same monitor that every getter here uses, so
            // creating one DAO briefly blocks first calls to the others.
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the unlocked read and entering the monitor; without this check two
                // instances could be built, and one caller would keep a different object.
                if(tagDao == null) {
                    // BrowseWallpaperDao is stored and returned as the FavoriteQuery this getter
                    // promises, and each DAO is handed this database when it is built.
                    tagDao = new BrowseWallpaperDao(this);
                }
                return tagDao;
            }
        }
    }

    @Override
    public final CacheDao getCacheDao() {
        // Same double-checked pattern as getBrowseDao.
        if (cacheDao != null) {
            return cacheDao;
        } else {
            synchronized(this) {
                if(cacheDao == null) {
                    cacheDao = new CacheDaoImpl(this);
                }
                return cacheDao;
            }
        }
    }

    @Override
    public final TagDao getTagDao() {
        if (myFollowDao != null) {
            return myFollowDao;
        } else {
            synchronized(this) {
                if(myFollowDao == null) {
                    // An AnalyticsBridge is what this getter hands out as the TagDao.
                    myFollowDao = new AnalyticsBridge(this);
                }
                return myFollowDao;
            }
        }
    }

    @Override
    public final WallpaperDao getFavoriteDao() {
        // Same pattern, which yields one WallpaperDaoImpl per database.
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            synchronized(this) {
                if(favoriteDao == null) {
                    favoriteDao = new WallpaperDaoImpl(this);
                }
                return favoriteDao;
            }
        }
    }

    @Override
    public final FavoriteWallpaperDao getSearchDao() {
        if (searchDao != null) {
            return searchDao;
        } else {
            synchronized(this) {
                if(searchDao == null) {
                    searchDao = new FavoriteWallpaperDaoImpl(this);
                }
                return searchDao;
            }
        }
    }

    @Override
    public final BrowseDao getDownloadDao() {
        // Same pattern, which yields one BrowseDaoImpl per database.
        if (browseDao != null) {
            return browseDao;
        } else {
            synchronized(this) {
                if(browseDao == null) {
                    browseDao = new BrowseDaoImpl(this);
                }
                return browseDao;
            }
        }
    }

    @Override
    public final WallpaperListDao getSettingDao() {
        if (settingDao != null) {
            return settingDao;
        } else {
            synchronized(this) {
                if(settingDao == null) {
                    // DownloadWallpaperDao is handed out as the WallpaperListDao.
                    settingDao = new DownloadWallpaperDao(this);
                }
                return settingDao;
            }
        }
    }

    @Override
    public final FavoriteDao getWallpaperDao() {
        if (wallpaperDao != null) {
            return wallpaperDao;
        } else {
            synchronized(this) {
                if(wallpaperDao == null) {
                    wallpaperDao = new FavoriteDaoImpl(this);
                }
                return wallpaperDao;
            }
        }
    }

    @Override
    public final DownloadDao getMyFollowDao() {
        // Same pattern, which yields one DownloadDaoImpl per database.
        if (downloadDao != null) {
            return downloadDao;
        } else {
            synchronized(this) {
                if(downloadDao == null) {
                    downloadDao = new DownloadDaoImpl(this);
                }
                return downloadDao;
            }
        }
    }

    @Override
    public final MyFollowDao getCollectDao() {
        if (collectDao != null) {
            return collectDao;
        } else {
            synchronized(this) {
                if(collectDao == null) {
                    collectDao = new MyFollowDaoImpl(this);
                }
                return collectDao;
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table is declared as an FTS shadow table and no database
        // view depends on tables here.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The names listed must match the tables created below; changes to a table missing from
        // this list would not reach observers registered through the tracker.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_table","browse_table","download_table","cache_table","wallpaper_table","my_follow_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two hash strings passed after the delegate are the identity hash and a legacy hash.
        // The identity hash must equal the value written into room_master_table below, and Room
        // compares the stored hash on open to detect a file whose schema does not match this code.
        final RoomOpenHelper _openDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(139000) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run against a file that already holds some of these
                // tables without failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fWallpaperId` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `browse_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bWallpaperId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `download_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dWallpaperId` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cache_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cWallpaperId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_table` (`wallpaperId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageSetId` INTEGER NOT NULL, `categoryCode` TEXT, `preUrl` TEXT, `url` TEXT, `movUrl` TEXT, `type` TEXT, `high` INTEGER NOT NULL, `width` INTEGER NOT NULL, `name` TEXT, `isVip` INTEGER NOT NULL, `isShowAd` INTEGER NOT NULL, `source` TEXT, `isCollection` INTEGER NOT NULL, `collect` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `creatorAvatar` TEXT, `tags` TEXT, `transparent` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL)");
                // Unlike the other five tables, id carries no AUTOINCREMENT here, and validation
                // below still expects it as the first primary-key column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `my_follow_table` (`id` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `isFollow` INTEGER NOT NULL, `isCheckService` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room keeps the schema identity in a single fixed row of this table. INSERT OR
                // REPLACE overwrites that row rather than adding one, and the hash must stay in
                // step with the one passed to RoomOpenHelper.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74bc4b07ae4eee8c820686c2f3dc6a8d')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the same six tables that createAllTables makes and leaves
                // room_master_table in place.
                _db.execSQL("DROP TABLE IF EXISTS `favorite_table`");
                _db.execSQL("DROP TABLE IF EXISTS `browse_table`");
                _db.execSQL("DROP TABLE IF EXISTS `download_table`");
                _db.execSQL("DROP TABLE IF EXISTS `cache_table`");
                _db.execSQL("DROP TABLE IF EXISTS `wallpaper_table`");
                _db.execSQL("DROP TABLE IF EXISTS `my_follow_table`");
                // Each registered callback is only touched through getClass, which throws
                // NullPointerException on a null entry, so no callback method runs here.
                final List _callbacks = MWDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // As in dropAllTables, callbacks are only touched through getClass, and nothing on
                // them is invoked after creation.
                final List _callbacks = MWDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size;
                         _i++) {
                        _callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Stores the opened database first, then initializes the invalidation tracker on
                // it, and only then hands the database to each callback's onOpen in list order.
                MWDataBase_Impl.this.mDatabase = _db;
                MWDataBase_Impl.this.internalInitInvalidationTracker(_db);
                final List _callbacks = MWDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        MWDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration changes the tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing needs restoring after a migration.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsFavoriteTable = new HashMap<String, TableInfo.Column>(3);
                // id is INTEGER, NOT NULL, the first primary-key column, and has no default value.
                _columnsFavoriteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFavoriteTable.put("fWallpaperId", new TableInfo.Column("fWallpaperId", "INTEGER", true, 0, null, 1));
                _columnsFavoriteTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysFavoriteTable = new HashSet(0);
                final HashSet _indicesFavoriteTable = new HashSet(0);
                final TableInfo _infoFavoriteTable = new TableInfo("favorite_table", _columnsFavoriteTable, _foreignKeysFavoriteTable, _indicesFavoriteTable);
                final TableInfo _existingFavoriteTable = TableInfo.read(_db, "favorite_table");
                if (!_infoFavoriteTable.equals(_existingFavoriteTable)) {
                    // The message names the table and its bean class, then prints the expected and
                    // found layouts for comparison.
                    return new RoomOpenHelper.ValidationResult(false, "favorite_table(com.belbera.customizechanger.db.bean.FavoriteBean).\n"
                            + " Expected:\n" + _infoFavoriteTable + "\n"
                            + " Found:\n" + _existingFavoriteTable);
                }
                final HashMap<String, TableInfo.Column> _columnsBrowseTable = new HashMap<String, TableInfo.Column>(4);
                _columnsBrowseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBrowseTable.put("bWallpaperId", new TableInfo.Column("bWallpaperId", "INTEGER", true, 0, null, 1));
                _columnsBrowseTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsBrowseTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysBrowseTable = new HashSet(0);
                final HashSet _indicesBrowseTable = new HashSet(0);
                final TableInfo _infoBrowseTable = new TableInfo("browse_table", _columnsBrowseTable, _foreignKeysBrowseTable, _indicesBrowseTable);
                final TableInfo _existingBrowseTable = TableInfo.read(_db, "browse_table");
                if (!_infoBrowseTable.equals(_existingBrowseTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "browse_table(com.belbera.customizechanger.db.bean.BrowseBean).\n"
                            + " Expected:\n" + _infoBrowseTable + "\n"
                            + " Found:\n" + _existingBrowseTable);
                }
                final HashMap<String, TableInfo.Column> _columnsDownloadTable = new HashMap<String, TableInfo.Column>(4);
                _columnsDownloadTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDownloadTable.put("dWallpaperId", new TableInfo.Column("dWallpaperId", "INTEGER", true, 0, null, 1));
                _columnsDownloadTable.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, 1));
                _columnsDownloadTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysDownloadTable = new HashSet(0);
                final HashSet _indicesDownloadTable = new HashSet(0);
                final TableInfo _infoDownloadTable = new TableInfo("download_table", _columnsDownloadTable, _foreignKeysDownloadTable, _indicesDownloadTable);
                final TableInfo _existingDownloadTable = TableInfo.read(_db, "download_table");
                if (!_infoDownloadTable.equals(_existingDownloadTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "download_table(com.belbera.customizechanger.db.bean.DownloadBean).\n"
                            + " Expected:\n" + _infoDownloadTable + "\n"
                            + " Found:\n" + _existingDownloadTable);
                }
                final HashMap<String, TableInfo.Column> _columnsCacheTable = new HashMap<String, TableInfo.Column>(2);
                _columnsCacheTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCacheTable.put("cWallpaperId", new TableInfo.Column("cWallpaperId", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysCacheTable = new HashSet(0);
                final HashSet _indicesCacheTable = new HashSet(0);
                final TableInfo _infoCacheTable = new TableInfo("cache_table", _columnsCacheTable, _foreignKeysCacheTable, _indicesCacheTable);
                final TableInfo _existingCacheTable = TableInfo.read(_db, "cache_table");
                if (!_infoCacheTable.equals(_existingCacheTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "cache_table(com.belbera.customizechanger.db.bean.CacheBean).\n"
                            + " Expected:\n" + _infoCacheTable + "\n"
                            + " Found:\n" + _existingCacheTable);
                }
                // Holds twenty columns, matching the twenty in the CREATE statement for
                // wallpaper_table.
                final HashMap<String, TableInfo.Column> _columnsWallpaperTable = new HashMap<String, TableInfo.Column>(20);
                _columnsWallpaperTable.put("wallpaperId", new TableInfo.Column("wallpaperId", "INTEGER", true, 1, null, 1));
                _columnsWallpaperTable.put("imageSetId", new TableInfo.Column("imageSetId", "INTEGER", true, 0, null, 1));
                // TEXT columns pass false for NOT NULL because the CREATE statement declares them
                // as plain TEXT, and INTEGER columns pass true to match their NOT NULL. If the two
                // sides disagree for any column, validation fails on every open.
                _columnsWallpaperTable.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1));
                _columnsWallpaperTable.put("preUrl", new TableInfo.Column("preUrl", "TEXT", false, 0, null, 1));
                _columnsWallpaperTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsWallpaperTable.put("movUrl", new TableInfo.Column("movUrl", "TEXT", false, 0, null, 1));
                _columnsWallpaperTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsWallpaperTable.put("high", new TableInfo.Column("high", "INTEGER", true, 0, null, 1));
                _columnsWallpaperTable.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                _columnsWallpaperTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsWallpaperTable.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, null, 1));
                _columnsWallpaperTable.put("isShowAd", new TableInfo.Column("isShowAd", "INTEGER", true, 0, null, 1));
                _columnsWallpaperTable.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                _columnsWallpaperTable.put("isCollection", new TableInfo.Column("isCollection", "INTEGER", true, 0, null, 1));
                _columnsWallpaperTable.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0, null, 1));
                _columnsWallpaperTable.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, 1));
                _columnsWallpaperTable.put("creatorAvatar", new TableInfo.Column("creatorAvatar", "TEXT", false, 0, null, 1));
                _columnsWallpaperTable.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                _columnsWallpaperTable.put("transparent", new TableInfo.Column("transparent", "INTEGER", true, 0, null, 1));
                _columnsWallpaperTable.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysWallpaperTable = new HashSet(0);
                final HashSet _indicesWallpaperTable = new HashSet(0);
                final TableInfo _infoWallpaperTable = new TableInfo("wallpaper_table", _columnsWallpaperTable, _foreignKeysWallpaperTable, _indicesWallpaperTable);
                final TableInfo _existingWallpaperTable = TableInfo.read(_db, "wallpaper_table");
                if (!_infoWallpaperTable.equals(_existingWallpaperTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "wallpaper_table(com.belbera.customizechanger.db.bean.DBWallpaperBean).\n"
                            + " Expected:\n" + _infoWallpaperTable + "\n"
                            + " Found:\n" + _existingWallpaperTable);
                }
                final HashMap<String, TableInfo.Column> _columnsMyFollowTable = new HashMap<String, TableInfo.Column>(5);
                // id is the key here as well, at position 1, matching PRIMARY KEY(`id`) in the
                // CREATE statement.
                _columnsMyFollowTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMyFollowTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsMyFollowTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                _columnsMyFollowTable.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0, null, 1));
                _columnsMyFollowTable.put("isCheckService", new TableInfo.Column("isCheckService", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysMyFollowTable = new HashSet(0);
                final HashSet _indicesMyFollowTable = new HashSet(0);
                final TableInfo _infoMyFollowTable = new TableInfo("my_follow_table", _columnsMyFollowTable, _foreignKeysMyFollowTable, _indicesMyFollowTable);
                final TableInfo _existingMyFollowTable = TableInfo.read(_db, "my_follow_table");
                if (!_infoMyFollowTable.equals(_existingMyFollowTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "my_follow_table(com.belbera.customizechanger.bean.MyFollowBean).\n"
                            + " Expected:\n" + _infoMyFollowTable + "\n"
                            + " Found:\n" + _existingMyFollowTable);
                }
                // Reached only when all six tables match, so the message is null because there is
                // nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "74bc4b07ae4eee8c820686c2f3dc6a8d", "2ccd6bffcfb1d743ad74791de1f6571d");
        final Context _context = config.context;
        // Throws if the configuration carries no context, before any helper is built.
        Intrinsics.checkNotNullParameter(_context, "context");
        final String _name = config.name;
        // Takes the database name from Room's configuration, and the RoomOpenHelper built above
        // becomes the callback that receives create, open and upgrade events.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openDelegate, false, false);
        // The factory in Room's configuration decides the concrete SQLite helper; this method only
        // supplies what that helper needs to open the file.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Not in the decompiled class (nothing calls it, so the shrinker dropped it); RoomDatabase
     * declares it abstract. Empties the six tables in one transaction.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, since the deletes run synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes commit together. If one throws, endTransaction in the finally block
            // runs without the success mark, and the others roll back.
            super.beginTransaction();
            // DELETE removes rows but keeps the tables, and SQLite also keeps the AUTOINCREMENT
            // counters. If favorite_table last issued id 7, the next insert after clearing still
            // gets 8.
            _db.execSQL("DELETE FROM `favorite_table`");
            _db.execSQL("DELETE FROM `browse_table`");
            _db.execSQL("DELETE FROM `download_table`");
            _db.execSQL("DELETE FROM `cache_table`");
            _db.execSQL("DELETE FROM `wallpaper_table`");
            _db.execSQL("DELETE FROM `my_follow_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecMap) {
        // No auto-migrations are defined, so the spec map goes unused and an empty list is
        // returned.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration needs a spec class.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to an empty list, so Room requires no type converters for any of
        // them.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WallpaperDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BrowseDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DownloadDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TagDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FavoriteQuery.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FavoriteWallpaperDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(WallpaperListDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MyFollowDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
