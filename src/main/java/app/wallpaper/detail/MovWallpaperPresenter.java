/*
 * Downloads a video wallpaper into a new media-store entry and applies the saved file, after first
 * making sure the app may draw over other apps. download creates the target Uri, streams the url
 * into it with UrlDownloadTask, then either chains into setWallpaper or shows a success message,
 * depending on isSetWallpaperDone. setWallpaper checks the overlay permission on API 23 and later
 * and opens the system settings screen when the permission is missing. applyMovWallpaper runs
 * StringCheckTask on the local path and turns its Boolean result into a toast and a set-result
 * statistic keyed by the wallpaper type.
 */
package app.wallpaper.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.common.MediaInserter;
import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.network2.ProgressTask;
import app.network2.TaskSubscriber;
import app.ui.toast.ToastSubscriber;

import stats.WallpaperStats;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;


import app.wallpaper.task.StringCheckTask;
import app.wallpaper.task.UrlDownloadTask;

import cache.CacheCleaner;
import com.belbera.customizechanger.R;

import app.request.ApiRequest;
import base.DownloadRequest;

import wallpaper.BaseDownloadPresenter;
import contract.DetailView;

import app.dispatch.SwitchRunnable;


/**
 * Downloads and applies video wallpapers for a detail screen. Progress and results go through the
 * detail presenter's DetailView.
 */
public final class MovWallpaperPresenter extends BaseDownloadPresenter {

    /**
     * Download task reused across download calls; its url field is reset before each execute.
     */
    public UrlDownloadTask cache;

    /**
     * Task that applies the video; its params are replaced on every applyMovWallpaper call.
     */
    public StringCheckTask downloader;

    public WallpaperDetailPresenter fragmentView;

    public MovWallpaperPresenter(WallpaperDetailPresenter fragmentView) {
        super(fragmentView);
        this.downloader = new StringCheckTask();
        this.cache = new UrlDownloadTask();
        this.fragmentView = fragmentView;
    }


    /**
     * Resolves the local path and runs StringCheckTask on it. Online wallpapers are read from the
     * movies directory under the name download used; offline ones already hold a local path in
     * their mov url.
     */
    public final void applyMovWallpaper(WallpaperBean wallpaper) {
        String fileName = BaseDownloadPresenter.getFileName(wallpaper.getMovUrl());
        String path;
        if (wallpaper.isOnline()) {
            Activity activity = this.fragmentView.mActivity;
            path = WallpaperPaths.getMoviesWallartDir() + fileName;

        } else {
            path = wallpaper.getMovUrl();

        }

        ApiRequest request = this.downloader;

        request.setParams(this.fragmentView.mActivity, path);

        request.execute(new ToastSubscriber() {
            @Override
            public final void onError(Throwable throwable) {
                // An error is handled like a false result: the progress bar is hidden, the failure
                // toast is shown and a failed set-result statistic is recorded.
                MovWallpaperPresenter.getView(MovWallpaperPresenter.this).getDownloadDialog().setShowProgress(false);

                ToastUtil.showToast(2131886569);

                WallpaperStats.recordSetResult(wallpaper.getType(), "failed");

            }

            @Override
            public final void onNext(Object result) {
                // A true result gives the success toast and statistic, and false gives the failure
                // ones; in both cases the progress bar is hidden first.
                Boolean success = (Boolean) result;

                MovWallpaperPresenter.getView(MovWallpaperPresenter.this).getDownloadDialog().setShowProgress(false);

                if (success) {
                    ToastUtil.showToast(2131886570);

                    WallpaperStats.recordSetResult(wallpaper.getType(), "success");

                } else {
                    ToastUtil.showToast(2131886569);

                    WallpaperStats.recordSetResult(wallpaper.getType(), "failed");

                }

            }

            @Override
            public final void onStart() {
                super.onStart();

                // Opens the dialog without checking whether download already left it showing.
                MovWallpaperPresenter.getView(MovWallpaperPresenter.this).showDownloadDialog(MovWallpaperPresenter.this.fragmentView.mActivity.getString(2131886579), false);

            }

        });
    }

    /**
     * Shortcut to the DetailView held by the detail presenter.
     */
    public static DetailView getView(MovWallpaperPresenter presenter) {
        return presenter.fragmentView.mPresenterView;

    }

    @Override
    public final void setWallpaper(WallpaperBean wallpaper) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The overlay permission is checked at runtime only from API 23 (M); on older versions the
        // wallpaper is applied directly.
        if (sdkInt >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this.fragmentView.mActivity)) {
                this.applyMovWallpaper(wallpaper);

            } else {
                try {
                    // Without the permission the wallpaper is not applied here; the overlay
                    // settings screen is started for a result with request code 4097.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");

                    this.fragmentView.mActivity.startActivityForResult(intent, 4097);


                } catch (Exception exception) {
                    // If the settings screen cannot be started, the stack trace is printed and
                    // CacheCleaner.clean runs; the wallpaper is still not applied.
                    exception.printStackTrace();
                    CacheCleaner.clean();
                }
            }
        } else {
            this.applyMovWallpaper(wallpaper);

        }
    }

    @Override
    public final void download(WallpaperBean wallpaper) {
        Activity act = this.fragmentView.mActivity;

        String directory = WallpaperPaths.getMoviesWallartDir();

        String fileName = BaseDownloadPresenter.getFileName(wallpaper.getMovUrl());

        String movUrl = wallpaper.getMovUrl();

        // Creates the media-store video entry before downloading, so the ProgressTask has a Uri to
        // write into.
        final Uri uri = MediaInserter.insertVideo(directory, fileName);

        DownloadRequest request = this.cache;

        request.url = movUrl;

        request.execute(new TaskSubscriber<>(new ProgressTask(this.fragmentView.mActivity, uri) {
            @Override
            public final void onError() {
                // The failure runnable runs 350 ms later, while the network toast and the
                // statistics call run at once.
                MWApplication.mainHandler.postDelayed(new SwitchRunnable(MovWallpaperPresenter.this, 13), 350L);

                NetworkMonitor monitor = NetworkMonitor.getInstance();
                Activity activity = MovWallpaperPresenter.this.fragmentView.mActivity;
                if (!monitor.isNetworkAvailable(activity)) {
                    ToastUtil.showToast(2131886478);
                }

                WallpaperStats.recordComplete(wallpaper, MovWallpaperPresenter.this.fragmentView.fromPage);

            }

            @Override
            public final void onNext() {
                WallpaperDetailPresenter detailPresenter = MovWallpaperPresenter.this.fragmentView;
                Category category = detailPresenter.category;
                WallpaperBean bean = wallpaper;
                long categoryId;

                String source;
                // A missing category is reported to statistics as id 0.
                if (category == null) {
                    categoryId = 0L;
                } else {
                    categoryId = category.getId();
                }

                String downloadMethod = wallpaper.downLoad_method;

                source = detailPresenter.source;
                detailPresenter = MovWallpaperPresenter.this.fragmentView;

                WallpaperStats.recordDownload(bean, source, detailPresenter.fromPage, categoryId, downloadMethod);

                MovWallpaperPresenter.this.fragmentView.recordDownload();

                // When isSetWallpaperDone is set, the download goes straight into setWallpaper,
                // including its overlay-permission check; otherwise a success message is shown and
                // the dialog is dismissed 350 ms later.
                if (MovWallpaperPresenter.getView(MovWallpaperPresenter.this).isSetWallpaperDone()) {
                    MovWallpaperPresenter.this.setWallpaper(wallpaper);

                } else {
                    MWApplication.mainHandler.postDelayed(() -> {
                        getView(MovWallpaperPresenter.this).showDownloadMessage("lottie/loading_download_success.json", R.string.operate_download_success);
                        getView(MovWallpaperPresenter.this).dismissDownloadDialogDelayed();
                    }, 350L);
                }

            }

            @Override
            public final void onProgress(long current, long total) {
                float progress = (float) current;
                // Progress fraction, for example 1024 of 4096 bytes gives 0.25; with total 0 the
                // float division gives NaN or Infinity.
                MovWallpaperPresenter.getView(MovWallpaperPresenter.this).updateDownloadProgress(progress / (float) total);

            }

            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onStart() {
                // The dialog opens with its progress bar on; applyMovWallpaper hides the bar when
                // its result arrives.
                MovWallpaperPresenter.getView(MovWallpaperPresenter.this).showDownloadDialog(MovWallpaperPresenter.this.fragmentView.mActivity.getString(2131886540), true);

            }

        }));
        // Keeps the running download's subscription in the inherited field.
        this.subscription = request.subscription;
    }

}
