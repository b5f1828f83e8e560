/*
 * Drives the full-screen wallpaper detail page. It reads the wallpaper list and start index from
 * the launching intent and keeps a WallpaperBean along with its database form. downloadWallpaper
 * fetches the image into the pictures directory, then makes sure a wallpaper row and a download
 * record exist before it either runs startDownload or shows a delayed success result. Favorite
 * state lives in the favorite field: isRefreshing or hideLoading fill it from the database, and
 * showEmptyState deletes whatever it holds, so one of them must run first. Permission checks go to
 * the delegate the activity supplies.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import analytics.AnalyticsLogger;

import android.os.Bundle;
import android.text.TextUtils;


import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.bean.DownloadBean;
import com.belbera.customizechanger.db.bean.FavoriteAndWallpaper;
import com.belbera.customizechanger.db.bean.FavoriteBean;
import com.belbera.customizechanger.manage.ChangeNotifier;
import com.belbera.customizechanger.manage.WallpaperPaths;

import app.wallpaper.view2.DownloadProgressView;
import app.wallpaper.view2.WallpaperPageView;
import app.database.DatabaseProvider;
import ui.wallpaper.gallery.ActivityDelegate;
import app.ui.mvp.AbstractMvpView;
import app.network2.ProgressTask;
import app.network2.TaskSubscriber;
import app.ads2.PermissionChecker;
import app.wallpaper.task.CheckStatusTask;
import app.wallpaper.task.UrlDownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SetImageGalleryPresenter extends AbstractMvpView<DownloadProgressView>
        implements WallpaperPageView {
    /**
     * Index of the shown wallpaper in wallpaperList, taken from the intent extra "position", or 0
     * when that extra is absent.
     */
    public int position = 0;
    /**
     * The shown wallpaper, set by isSelectionMode or showWallpaper; every download and file check
     * reads it, so one of those must have run first.
     */
    public WallpaperBean wallpaperBean = null;
    public PermissionChecker delegate;
    public ArrayList wallpaperList = null;
    public UrlDownloadTask downloadTask;
    public CheckStatusTask fileRequest;
    /**
     * Database form of wallpaperBean. After a save it is replaced by the stored row, so its id is
     * valid for dependent records.
     */
    public DBWallpaperBean dbWallpaper = null;
    /**
     * Favorite row for the current wallpaper, or null when it is not a favorite; showEmptyState
     * deletes this exact object.
     */
    public FavoriteBean favorite = null;

    public SetImageGalleryPresenter(ActivityDelegate parentDelegate) {
        this.fileRequest = new CheckStatusTask();
        this.downloadTask = new UrlDownloadTask();
        this.delegate = parentDelegate;
    }

    @Override
    public final void showWallpaper(WallpaperBean wallpaper) {
        this.wallpaperBean = wallpaper;
        this.dbWallpaper = DBWallpaperBean.create(wallpaper);
    }

    /**
     * Passes the expected saved-file path and the view's current progress to CheckStatusTask. The
     * name keeps its leading slash, so a URL ending in /img/a.jpg?x=1 gives saveDir + "/a.jpg".
     */
    public final void startDownload() {
        String fileName = extractFileName(this.wallpaperBean.getUrl());
        String saveDir = WallpaperPaths.getPicturesWallartDir();
        String allPath = saveDir + fileName;
        this.fileRequest.setParams(this.mActivity, allPath, this.mPresenterView.getProgress());
        this.fileRequest.execute(new SetWallpaperObserver(this));
    }

    public final void downloadWallpaper() {
        String saveDir = WallpaperPaths.getPicturesWallartDir();
        String fileName = extractFileName(this.wallpaperBean.getUrl());
        // The task downloads from the raw URL with its query, while the target file name has the
        // query stripped.
        this.downloadTask.url = this.wallpaperBean.getUrl();
        this.downloadTask.execute(new TaskSubscriber<>(new ProgressTask(saveDir, fileName) {
            @Override
            public void onStart() {
                SetImageGalleryPresenter.this.mPresenterView.showError(mActivity.getString(R.string.wallpaper_downloading));
            }

            @Override
            public void onProgress(long downloadedBytes, long totalBytes) {
                // Progress is a fraction from 0 to 1; for example, 512 of 2048 bytes gives 0.25.
                SetImageGalleryPresenter.this.mPresenterView.setProgress((float) downloadedBytes / totalBytes);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext() {
                String type = SetImageGalleryPresenter.this.wallpaperBean.getType();
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("status", "success");
                AnalyticsLogger.logEvent(bundle, "download");
                // Reuse the stored wallpaper row or insert a new one
                DBWallpaperBean saved = DatabaseProvider.getInstance().getFollowDao(SetImageGalleryPresenter.this.mActivity)
                        .getByUrl(SetImageGalleryPresenter.this.dbWallpaper.getUrl());
                if (saved == null) {
                    long id = DatabaseProvider.getInstance().getFollowDao(SetImageGalleryPresenter.this.mActivity)
                            .insert(SetImageGalleryPresenter.this.dbWallpaper);
                    SetImageGalleryPresenter.this.dbWallpaper = DatabaseProvider.getInstance()
                            .getFollowDao(SetImageGalleryPresenter.this.mActivity).getById(id);
                } else {
                    SetImageGalleryPresenter.this.dbWallpaper = saved;
                }
                // A download record is added only when none exists for this wallpaper id, so
                // downloading the same image twice keeps one record; listeners under 4101 are
                // notified only when a record is inserted.
                if (DatabaseProvider.getInstance().getSettingsDao(SetImageGalleryPresenter.this.mActivity)
                        .getByWallpaperId(SetImageGalleryPresenter.this.dbWallpaper.getId()) == null) {
                    DownloadBean bean = new DownloadBean();
                    bean.setTime(System.currentTimeMillis());
                    bean.setWallpaperId(SetImageGalleryPresenter.this.dbWallpaper.getId());
                    DatabaseProvider.getInstance().getSettingsDao(SetImageGalleryPresenter.this.mActivity).insert(bean);
                    ChangeNotifier.getInstance().notifyListener(4101L);
                }

                // If the view is still downloading, the saved-file check runs next through
                // startDownload; otherwise the success result is posted to the main handler after
                // 350 ms and the view is reset with onDownloadStart.
                if (SetImageGalleryPresenter.this.mPresenterView.isDownloading()) {
                    SetImageGalleryPresenter.this.startDownload();
                } else {
                    MWApplication.mainHandler.postDelayed(() -> {
                        SetImageGalleryPresenter.this.mPresenterView.onDownloadResult(R.string.operate_download_success, "lottie/loading_download_success.json");
                        SetImageGalleryPresenter.this.mPresenterView.onDownloadStart();
                    }, 350L);
                }

            }

            @Override
            public void onError() {
                // A failure shows its result after the same 350 ms delay as success, while the
                // analytics event is logged at once.
                MWApplication.mainHandler.postDelayed(() -> {
                    SetImageGalleryPresenter.this.mPresenterView.onDownloadResult(R.string.save_failed, "lottie/loading_download_failure.json");
                    SetImageGalleryPresenter.this.mPresenterView.onDownloadStart();
                }, 350L);
                String type = SetImageGalleryPresenter.this.wallpaperBean.getType();
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("status", "failed");
                AnalyticsLogger.logEvent(bundle, "download");
            }
        }));
    }

    /**
     * Returns true only when the wallpaper has a stored row with a linked favorite, and caches
     * that favorite in the field. The stored row's id is copied onto dbWallpaper. A missing row
     * leaves favorite untouched, and a link without a favorite clears it.
     */
    @Override
    public final boolean isRefreshing() {
        DBWallpaperBean wallpaper = DatabaseProvider.getInstance().getFollowDao(this.mActivity).getByUrl(this.dbWallpaper.getUrl());
        DatabaseProvider.getInstance().getDatabase(this.mActivity).getSearchDao().getAll();
        if (wallpaper == null) {
            return false;
        } else {
            this.dbWallpaper.setId(wallpaper.getId());
            FavoriteAndWallpaper favoriteAndWallpaper = DatabaseProvider.getInstance().getDatabase(this.mActivity)
                    .getSearchDao().getByWallpaperId(this.dbWallpaper.getId());
            if (favoriteAndWallpaper == null) {
                return false;
            } else {
                FavoriteBean favoriteBean = favoriteAndWallpaper.favoriteBean;
                if (favoriteBean == null) {
                    this.favorite = null;
                    return false;
                } else {
                    this.favorite = favoriteBean;
                    return true;
                }
            }
        }
    }

    @Override
    public final boolean hasPermission(String message, int code, String... permissions) {
        // With no delegate the permission counts as granted.
        if (this.delegate != null) {
            return this.delegate.isGranted(message, code, permissions);
        }

        return true;
    }

    // Last path segment of the URL without its query, leading slash included
    public final String extractFileName(String url) {
        if (url.contains("?")) {
            url = url.substring(0, url.lastIndexOf("?"));
        }

        return url.substring(url.lastIndexOf("/"));
    }

    @Override
    public final boolean isSelectionMode() {
        // Reads the "data" and "position" extras. When the list is missing it returns false and
        // leaves wallpaperBean unchanged. position must be a valid index, or get throws.
        this.wallpaperList = this.mActivity.getIntent().getParcelableArrayListExtra("data");
        this.position = this.mActivity.getIntent().getIntExtra("position", 0);
        this.mActivity.getIntent().getStringExtra("category");
        if (this.wallpaperList == null) {
            return false;
        } else {
            this.wallpaperBean = (WallpaperBean) this.wallpaperList.get(this.position);
            this.dbWallpaper = DBWallpaperBean.create(this.wallpaperBean);
            return true;
        }
    }

    // True when the downloaded file already exists and is readable
    @Override
    public final boolean isFavorite() {
        String fileName = this.extractFileName(this.wallpaperBean.getUrl());
        String picturePath = WallpaperPaths.getPicturesWallartDir();
        String fileLocation;
        // Both names must be non-empty and are joined with "/"; a missing or unreadable file
        // counts as not saved.
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(picturePath)) {
            fileLocation = picturePath + "/" + fileName;
            File targetFile;
            if (TextUtils.isEmpty(fileLocation) || !(targetFile = new File(fileLocation)).exists()
                    || !targetFile.canRead()) {
                fileLocation = null;
            }
        } else {
            fileLocation = null;
        }

        return fileLocation != null;
    }

    @Override
    public final void showEmptyState() {
        // Deletes the object held in favorite, so isRefreshing or hideLoading must have filled it
        // first; listeners under 4099 are then notified.
        DatabaseProvider.getInstance().getHistoryDao(this.mActivity).delete(this.favorite);
        ChangeNotifier.getInstance().notifyListener(4099L);
    }

    /**
     * Marks the wallpaper as a favorite. It reuses or inserts the wallpaper row and inserts a
     * favorite stamped with the current time. It then reads the favorite back by wallpaper id, so
     * the field holds the stored row rather than the unsaved object, ready for showEmptyState.
     */
    @Override
    public final void hideLoading() {
        DBWallpaperBean saved = DatabaseProvider.getInstance().getFollowDao(this.mActivity).getByUrl(this.dbWallpaper.getUrl());
        if (saved == null) {
            long id = DatabaseProvider.getInstance().getFollowDao(this.mActivity).insert(this.dbWallpaper);
            this.dbWallpaper = DatabaseProvider.getInstance().getFollowDao(this.mActivity).getById(id);
        } else {
            this.dbWallpaper = saved;
        }
        this.favorite = new FavoriteBean();
        this.favorite.setTime(System.currentTimeMillis());
        this.favorite.setWallpaperId(this.dbWallpaper.getId());
        DatabaseProvider.getInstance().getHistoryDao(this.mActivity).insert(this.favorite);
        ChangeNotifier.getInstance().notifyListener(4099L);
        this.favorite = DatabaseProvider.getInstance().getHistoryDao(this.mActivity).getByWallpaperId(this.favorite.getWallpaperId());
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final List<WallpaperBean> getWallpapers() {
        return this.wallpaperList;
    }
}
