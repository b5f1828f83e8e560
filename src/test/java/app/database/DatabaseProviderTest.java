/*
 * Runs the app's Room database on a real SQLite file under Robolectric. Beans are written through
 * the provider's DAO getters, then read back both directly and through the app's list tasks, which
 * join favourites, browse history and downloads with stored wallpapers. A further test writes an
 * old-version file by hand and checks that it opens migrated. The provider is a shared singleton,
 * so after each test the database is closed and dropped, and the next test opens it again.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseAndWallpaper;
import com.belbera.customizechanger.db.bean.BrowseBean;
import com.belbera.customizechanger.db.bean.CacheBean;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.bean.DownloadBean;
import com.belbera.customizechanger.db.bean.FavoriteBean;

import app.request.ApiRequest;
import app.wallpaper.task.DownloadedWallpapersTask;
import app.wallpaper.task.FavoriteWallpapersTask;
import app.wallpaper.task.LocalWallpaperListTask;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Room database (MWDataBase through DatabaseProvider) on a real SQLite file. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        DatabaseProvider provider = DatabaseProvider.getInstance();
        // Without closing and clearing it, the next test, and above all the migration test, would
        // get the instance already open instead of opening the file again.
        if (provider.database != null) provider.database.close();
        provider.database = null;
    }

    /**
     * Each wallpaper row carries one tag, so the test can check that the tag list survives
     * storage.
     */
    private static DBWallpaperBean wallpaper(long id, String url) {
        DBWallpaperBean bean = new DBWallpaperBean();
        bean.setId(id);
        bean.setUrl(url);
        TagBean tag = new TagBean();
        tag.setId(7);
        tag.setName("sea");
        bean.setTags(Arrays.asList(tag));
        return bean;
    }

    @Test
    public void favoritesBrowseHistoryDownloadsAndCacheRoundTripWithTheirWallpapers() {
        DatabaseProvider provider = DatabaseProvider.getInstance();
        MWDataBase db = provider.getDatabase(context);
        provider.getFollowDao(context).insert(wallpaper(11, "https://img/11.jpg"));
        provider.getFollowDao(context).insert(wallpaper(12, "https://img/12.jpg"));
        // The row written through getFollowDao comes back with its url and its tag list.
        DBWallpaperBean stored = provider.getFollowDao(context).getByWallpaperId(11);
        assertEquals("https://img/11.jpg", stored.getUrl());
        assertEquals("sea", stored.getTags().get(0).getName());

        FavoriteBean favorite = new FavoriteBean();
        favorite.setWallpaperId(12);
        favorite.setTime(5);
        // insert returns the generated id, used below to check the join and to delete the row.
        long favoriteId = provider.getHistoryDao(context).insert(favorite);
        // "My favorites" reads them through the app's task: favorites joined with their wallpapers.
        List<WallpaperBean> favorites = run(new FavoriteWallpapersTask());
        assertEquals(1, favorites.size());
        assertEquals("https://img/12.jpg", favorites.get(0).getUrl());
        assertEquals(favoriteId, db.getSearchDao().getByWallpaperId(12).favoriteBean.getId());
        // The delete matches on the id, so the bean needs the generated id set first.
        favorite.setId(favoriteId);
        provider.getHistoryDao(context).delete(favorite);
        assertNull(provider.getHistoryDao(context).getByWallpaperId(12));

        // Browse history: newest first, each row with its wallpaper (or none when it is not stored).
        for (long[] row : new long[][]{{11, 100}, {12, 300}, {99, 200}}) {
            BrowseBean browse = new BrowseBean();
            browse.setWallpaperId(row[0]);
            browse.setTime(row[1]);
            provider.getCacheDao(context).insert(browse);
        }
        List<BrowseAndWallpaper> history = db.getBrowseDao().getAllFavorites();
        assertEquals(3, history.size());
        // Newest first gives 12 (300), 99 (200), 11 (100), so index 1 is the row for 99, which has
        // no wallpaper.
        assertNull(history.get(1).wallpaperBean);
        // The history screen's task drops the row whose wallpaper is not stored, newest first.
        List<WallpaperBean> browsed = run(new LocalWallpaperListTask());
        // The task keeps only rows that have a wallpaper: 12, then 11.
        assertEquals(2, browsed.size());
        assertEquals(12, browsed.get(0).getId());
        assertEquals(11, browsed.get(1).getId());

        DownloadBean download = new DownloadBean();
        download.setWallpaperId(11);
        download.setTime(1);
        provider.getSettingsDao(context).insert(download);
        List<WallpaperBean> downloads = run(new DownloadedWallpapersTask());
        assertEquals("https://img/11.jpg", downloads.get(0).getUrl());
        // The new download starts unsynced. Setting its sync flag and writing it back empties the
        // unsynced list.
        List<DownloadBean> unsynced = provider.getSettingsDao(context).getUnsynced();
        unsynced.get(0).setSync(true);
        provider.getSettingsDao(context).updateAll(unsynced);
        assertTrue(provider.getSettingsDao(context).getUnsynced().isEmpty());

        CacheBean cache = new CacheBean();
        cache.setWallpaperId(12);
        db.getCacheDao().insert(cache);
        assertEquals(1, count(db, "cache_table"));
        // The first row in the empty cache table gets id 1, set here so the delete can match it.
        cache.setId(1);
        db.getCacheDao().delete(cache);
        assertEquals(0, count(db, "cache_table"));
    }

    @Test
    public void followedCreatorsAreStoredUpdatedAndCleared() {
        DatabaseProvider provider = DatabaseProvider.getInstance();
        MyFollowBean follow = new MyFollowBean();
        follow.setId(5);
        follow.setName("Ann");
        follow.setFollow(true);
        provider.getTagDao(context).insertAll(Arrays.asList(follow));
        follow.setFollow(false);
        provider.getTagDao(context).update(follow);
        // The update overwrote the row inserted above rather than adding a second one.
        assertEquals(false, provider.getTagDao(context).findById(5).isFollow());
        provider.getTagDao(context).clear();
        assertNull(provider.getTagDao(context).findById(5));
    }

    @Test
    public void aVersion122DatabaseIsMigratedStepByStepTo139() {
        // The hand-made file is written where the provider opens its database, the external db
        // folder under the name "wallpaper".
        File dir = context.getExternalFilesDir("db");
        dir.mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(new File(dir, "wallpaper"), null);
        old.execSQL("CREATE TABLE `favorite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fWallpaperId` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `browse_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bWallpaperId` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `download_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dWallpaperId` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `wallpaper_table` (`wallpaperId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryCode` TEXT, `preUrl` TEXT, `url` TEXT, `movUrl` TEXT, `type` TEXT, `high` INTEGER NOT NULL, `width` INTEGER NOT NULL, `name` TEXT)");
        old.execSQL("INSERT INTO wallpaper_table (wallpaperId, url, high, width) VALUES (3, 'https://img/3.jpg', 10, 20)");
        // The stored version tells Room which migrations to run when the provider opens the file.
        old.setVersion(122000);
        old.close();

        // Opening through the provider migrates the file. The wallpaper row survives, imageSetId,
        // which the old table lacked, reads -1, and the follow table exists but is empty.
        DBWallpaperBean kept = DatabaseProvider.getInstance().getFollowDao(context).getByWallpaperId(3);
        assertEquals("https://img/3.jpg", kept.getUrl());
        assertEquals(-1, kept.getImageSetId());
        assertEquals(0, count(DatabaseProvider.getInstance().database, "my_follow_table"));
    }

    /**
     * Each task takes the context as its parameter, and its Rx observable is awaited on this
     * thread for its single list.
     */
    private <T> T run(ApiRequest<T> task) {
        task.setParam(context);
        return task.buildObservable().toBlocking().single();
    }

    private static int count(MWDataBase db, String table) {
        // A raw count query that depends on no DAO. try-with-resources closes the cursor.
        try (Cursor c = db.query("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
