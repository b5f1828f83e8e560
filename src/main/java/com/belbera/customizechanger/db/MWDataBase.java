/*
 * Declares the Room database's DAO accessors as abstract methods for a subclass to implement. The
 * getter names do not match their return types, so go by the type: getFavoriteDao yields a
 * WallpaperDao, and getCollectDao yields a MyFollowDao.
 */
package com.belbera.customizechanger.db;

import app.db.dao.BrowseDao;
import dao.CacheDao;
import app.db.dao.DownloadDao;
import app.db.dao.FavoriteDao;
import app.db.dao.FavoriteQuery;
import app.db.dao.FavoriteWallpaperDao;
import app.db.dao.MyFollowDao;
import dao.TagDao;
import app.db.dao.WallpaperDao;
import app.db.dao.WallpaperListDao;

import androidx.room.RoomDatabase;

/**
 * Extends RoomDatabase, so instances come from Room's builder rather than direct construction.
 */
public abstract class MWDataBase extends RoomDatabase {
    public abstract WallpaperDao getFavoriteDao();

    public abstract FavoriteQuery getBrowseDao();

    public abstract BrowseDao getDownloadDao();

    public abstract CacheDao getCacheDao();

    public abstract TagDao getTagDao();

    public abstract WallpaperListDao getSettingDao();

    public abstract DownloadDao getMyFollowDao();

    public abstract FavoriteWallpaperDao getSearchDao();

    public abstract FavoriteDao getWallpaperDao();

    public abstract MyFollowDao getCollectDao();
}
