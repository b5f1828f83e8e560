/*
 * Builds and caches one Room database of type MWDataBase, stored under the app's external files
 * directory, and hands out its DAOs. getInstance lazily creates the single provider. getDatabase
 * opens the database on first use, or again after it has been closed, and registers a chain of
 * schema migrations that takes an old file step by step from version 122000 up to 139000. Each DAO
 * getter goes through getDatabase, so callers need only a Context and do not open the database
 * themselves.
 */
package app.database;

import android.content.Context;

import app.db.dao.BrowseDao;
import app.db.dao.DownloadDao;
import app.db.dao.FavoriteDao;
import app.db.dao.MyFollowDao;
import app.db.dao.WallpaperDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belbera.customizechanger.db.MWDataBase;

import java.io.File;


public final class DatabaseProvider {
    /**
     * Version numbers here are scaled by 1000, and each migration covers one contiguous step. Room
     * runs them in sequence, so a file at 130000 upgrading to 139000 passes through 130To132,
     * 132To133 and on up to 138To139. An installed version outside this chain has no upgrade path,
     * and since no fallback is set, Room throws instead of opening it.
     */
    public static final Migration migration122To124 = new Migration(122000, 124000) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'cache_table' ('id' INTEGER primary key autoincrement not null,"
                    + "'cWallpaperId' INTEGER not null)");
            // SQLite only allows adding a NOT NULL column when a non-null default is given, so
            // each such ALTER here carries one. That default also fills existing rows, giving them
            // imageSetId -1.
            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'imageSetId' INTEGER not null default -1");
        }
    };

    public static final Migration migration124To130 = new Migration(124000, 130000) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'isVip' INTEGER not null default 0");
        }
    };

    public static final Migration migration130To132 = new Migration(130000, 132000) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // source and tags are nullable TEXT, so existing rows simply get NULL.
            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'source' TEXT");
            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'tags' TEXT");
        }
    };

    public static final Migration migration132To133 = new Migration(132000, 133000) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'isShowAd' INTEGER not null default 0");
        }
    };

    public static final Migration migration133To134 = new Migration(133000, 134000) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE 'browse_table' ADD "
                    + " 'isSync' INTEGER not null default 0");
            db.execSQL("ALTER TABLE 'download_table' ADD "
                    + " 'isSync' INTEGER not null default 0");

            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'isCollection' INTEGER not null default 0");
        }
    };

    public static final Migration migration134To135 = new Migration(134000, 135000) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'collect' INTEGER not null default 0");
            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'creatorId' INTEGER not null default 0");
            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'creatorAvatar' TEXT");

            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'transparent' INTEGER not null default 0");
        }
    };

    public static final Migration migration135To138 = new Migration(135000, 138000) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE 'wallpaper_table' ADD "
                    + " 'isFollow' INTEGER not null default 0");

            db.execSQL("CREATE TABLE IF NOT EXISTS 'my_follow_table' ("
                    + "'id' INTEGER primary key autoincrement not null,"
                    + "'name' TEXT,"
                    + "'avatar' TEXT,"
                    + "'isFollow' INTEGER not null default 0,"
                    + "'isCheckService' INTEGER not null default 0"
                    + ")");
        }
    };

    public static final Migration migration138To139 = new Migration(138000, 139000) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Relies on the transparent column added in 134To135 with default 0, and retypes the
            // rows flagged transparent as 'sticker'. The quoted '1' still matches integer 1
            // because the column has INTEGER affinity.
            db.execSQL("UPDATE wallpaper_table SET type = 'sticker' WHERE transparent = '1'");
        }
    };

    /**
     * volatile makes the fully constructed provider visible to other threads once the
     * double-checked lock in getInstance publishes it.
     */
    public static volatile DatabaseProvider instance;

    public MWDataBase database = null;

    public static DatabaseProvider getInstance() {
        // The unlocked first check skips synchronization once the instance exists. The second
        // check inside the lock stops two threads that both saw null from each creating a
        // provider.
        if (instance == null) {
            synchronized (DatabaseProvider.class) {
                if (instance == null) {
                    instance = new DatabaseProvider();
                }
            }
        }
        return instance;
    }

    // 返回数据库
    public MWDataBase getDatabase(Context context) {
        // A database that was closed elsewhere is rebuilt rather than returned.
        if (database == null || !database.isOpen()) {
            // The database file ends up at the external files directory, then db, then wallpaper.
            // mkdirs creates the db folder before Room opens the file there.
            File dbDirectory = context.getExternalFilesDir("db");
            if (!dbDirectory.exists()) {
                dbDirectory.mkdirs();
            }

            RoomDatabase.Builder<MWDataBase> builder =
                    Room.databaseBuilder(context.getApplicationContext(),
                                    MWDataBase.class,
                                    dbDirectory.getPath() + File.separator + "wallpaper");
            // 允许主线程查询
            builder.allowMainThreadQueries();
            builder.addMigrations(
                    migration122To124,
                    migration124To130,
                    migration130To132,
                    migration132To133,
                    migration133To134,
                    migration134To135,
                    migration135To138,
                    migration138To139);
            database = (MWDataBase) builder.build();
        }
        return database;
    }

    /**
     * Each DAO getter opens or reuses the database through getDatabase, then returns whatever DAO
     * the MWDataBase accessor it calls provides.
     */
    public BrowseDao getCacheDao(Context context) {
        return getDatabase(context).getDownloadDao();
    }

    public WallpaperDao getFollowDao(Context context) {
        return getDatabase(context).getFavoriteDao();
    }

    public DownloadDao getSettingsDao(Context context) {
        return getDatabase(context).getMyFollowDao();
    }

    public FavoriteDao getHistoryDao(Context context) {
        return getDatabase(context).getWallpaperDao();
    }

    public MyFollowDao getTagDao(Context context) {
        return getDatabase(context).getCollectDao();
    }
}
