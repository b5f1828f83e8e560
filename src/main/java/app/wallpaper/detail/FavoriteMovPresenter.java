/*
 * Downloads a video wallpaper into a new media-store entry, reports progress and statistics, and
 * can then apply the saved file as the wallpaper. download creates the target Uri and runs
 * UrlDownloadTask through a ProgressTask that writes to that Uri. On success it either chains into
 * setWallpaper or posts a completion runnable, depending on the view's isSetWallpaperDone flag.
 * setWallpaper resolves the local path and runs SetWallpaperTask, whose integer result selects the
 * success or failure path. Both flows drive the same download dialog on the DetailView reached
 * through fragmentView, and UI updates after a result are posted to the main handler with a 350 ms
 * delay.
 */
package app.wallpaper.detail;

import android.app.Activity;
import android.net.Uri;

import com.belbera.customizechanger.R;

import app.common.MediaInserter;
import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.network2.ProgressTask;
import app.network2.TaskSubscriber;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.UrlDownloadTask;
import app.wallpaper.task.SetWallpaperTask;

import stats.WallpaperStats;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import app.request.ApiRequest;
import base.DownloadRequest;

import wallpaper.BaseDownloadPresenter;
import contract.DetailView;

import app.dispatch.ActionRunnable;

import runnables.WorkDispatcher;


public final class FavoriteMovPresenter extends BaseDownloadPresenter {

    /**
     * Task that applies the saved video; it is reused for every setWallpaper call, so its params
     * are overwritten each time.
     */
    public SetWallpaperTask downloader;

    /**
     * Download task reused across download calls; its url field is reset before each execute.
     */
    public UrlDownloadTask cache;

    /**
     * Detail presenter that owns the activity, the DetailView, the category, and the page and
     * source strings used in the statistics calls.
     */
    public WallpaperDetailPresenter fragmentView;
    public FavoriteMovPresenter(WallpaperDetailPresenter fragmentView) {
        super(fragmentView);
        this.cache = new UrlDownloadTask();
        this.downloader = new SetWallpaperTask();
        this.fragmentView = fragmentView;
    }

    /**
     * Static shortcut to the DetailView, used from the anonymous callbacks; it reads fragmentView
     * at call time instead of capturing the view once.
     */
    public static DetailView getView(FavoriteMovPresenter presenter) {
        return presenter.fragmentView.mPresenterView;

    }

    @Override
    public final void download(WallpaperBean wallpaper) {
        Activity activity = this.fragmentView.mActivity;
        String directory = WallpaperPaths.getMoviesWallartDir();
        String fileName = BaseDownloadPresenter.getFileName(wallpaper.getMovUrl());
        String movUrl = wallpaper.getMovUrl();
        // Creates the media-store entry, named from the video url, before any byte is fetched, so
        // the ProgressTask has a Uri to stream into.
        Uri uri = MediaInserter.insertVideo(directory, fileName);

        DownloadRequest request = this.cache;
        // The shared task takes its url through a field, so the field must be set before execute.
        request.url = movUrl;
        request.execute(new TaskSubscriber<>(new ProgressTask(this.fragmentView.mActivity, uri) {
            @Override
            public final void onError() {
                // The failure runnable runs 350 ms later on the main handler, while the network
                // check and the statistics call run at once.
                MWApplication.mainHandler.postDelayed(new com.applovin.exoplayer2.a.LogoutPromptAndDownloadFailureRunnable(FavoriteMovPresenter.this, 12), 350L);
                NetworkMonitor monitor = NetworkMonitor.getInstance();
                Activity currentActivity = FavoriteMovPresenter.this.fragmentView.mActivity;
                // The extra toast appears only when NetworkMonitor reports no network for the
                // activity.
                if (!monitor.isNetworkAvailable(currentActivity)) {
                    ToastUtil.showToast(2131886478);
                }

                WallpaperStats.recordComplete(wallpaper, FavoriteMovPresenter.this.fragmentView.fromPage);
            }

            @Override
            public final void onNext() {
                WallpaperDetailPresenter detailPresenter = FavoriteMovPresenter.this.fragmentView;
                Category category = detailPresenter.category;
                WallpaperBean bean = wallpaper;
                long categoryId;
                // With no category on the detail presenter, statistics get category id 0.
                if (category == null) {
                    categoryId = 0L;
                } else {
                    categoryId = category.getId();
                }

                String downloadMethod = wallpaper.downLoad_method;

                String source = detailPresenter.source;
                detailPresenter = FavoriteMovPresenter.this.fragmentView;
                WallpaperStats.recordDownload(bean, source, detailPresenter.fromPage, categoryId, downloadMethod);
                // The download is counted on the detail presenter as well as in WallpaperStats.
                FavoriteMovPresenter.this.fragmentView.recordDownload();
                // When the view's isSetWallpaperDone flag is set, the download flows straight into
                // setWallpaper, which reuses the open dialog; otherwise a runnable posted after
                // 350 ms ends the flow.
                if (FavoriteMovPresenter.getView(FavoriteMovPresenter.this).isSetWallpaperDone()) {
                    FavoriteMovPresenter.this.setWallpaper(wallpaper);
                } else {
                    MWApplication.mainHandler.postDelayed(new androidx.activity.AdTimeoutAndMenuDialogRunnable(FavoriteMovPresenter.this, 13), 350L);
                }

            }

            @Override
            public final void onProgress(long current, long total) {
                // Progress is current / total as a float, for example 512 of 2048 bytes gives
                // 0.25; with total 0 the float division yields NaN or Infinity rather than
                // throwing.
                float progress = (float)current;
                FavoriteMovPresenter.getView(FavoriteMovPresenter.this).updateDownloadProgress(progress / (float)total);
            }

            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onStart() {
                // The dialog opens with its progress bar on (second argument true); setWallpaper
                // turns the bar off when its result arrives.
                FavoriteMovPresenter.getView(FavoriteMovPresenter.this).showDownloadDialog(FavoriteMovPresenter.this.fragmentView.mActivity.getString(2131886540), true);
            }
        }));
        // After execute, the request's subscription is kept in the inherited field, so the running
        // download can be reached later through this presenter.
        this.subscription = request.subscription;
    }

    @Override
    public final void setWallpaper(WallpaperBean wallpaper) {
        String fileName = BaseDownloadPresenter.getFileName(wallpaper.getMovUrl());
        String path;
        // Online wallpapers are read from the movies directory under the file name that download
        // used; offline ones already point at a local file through their mov url.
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
                // An error posts a runnable after 350 ms and records a failure for this wallpaper
                // id.
                MWApplication.mainHandler.postDelayed(new WorkDispatcher(FavoriteMovPresenter.this, 11), 350L);
                Long id = wallpaper.getId();
                WallpaperStats.recordFailure(FavoriteMovPresenter.this.fragmentView.fromPage, id);
            }

            @Override
            public final void onNext(Object result) {
                Integer status = (Integer)result;
                // The progress bar is hidden for every result before the status is inspected.
                FavoriteMovPresenter.getView(FavoriteMovPresenter.this).getDownloadDialog().setShowProgress(false);
                // Status 1 means success and -1 means failure; any other value only hides the
                // progress bar, records nothing and leaves the dialog open.
                if (status == 1) {
                    // The success message and the delayed dismissal run together 350 ms later on
                    // the main handler.
                    MWApplication.mainHandler.postDelayed(() -> {
                        getView(FavoriteMovPresenter.this).showDownloadMessage("lottie/loading_download_success.json", R.string.operate_success);
                        getView(FavoriteMovPresenter.this).dismissDownloadDialogDelayed();
                    }, 350L);
                    Long id = wallpaper.getId();
                    WallpaperStats.recordSuccess(FavoriteMovPresenter.this.fragmentView.fromPage, id);
                } else if (status == -1) {
                    MWApplication.mainHandler.postDelayed(new ActionRunnable(FavoriteMovPresenter.this, 13), 350L);
                    Long id = wallpaper.getId();
                    WallpaperStats.recordFailure(FavoriteMovPresenter.this.fragmentView.fromPage, id);
                }

            }

            @Override
            public final void onStart() {
                super.onStart();
                DetailView view = FavoriteMovPresenter.getView(FavoriteMovPresenter.this);
                // The dialog is opened only if download has not already left it showing, so a
                // download followed by setWallpaper keeps a single dialog.
                if (!view.getDownloadDialog().isShowing()) {
                    FavoriteMovPresenter.getView(FavoriteMovPresenter.this).showDownloadDialog(FavoriteMovPresenter.this.fragmentView.mActivity.getString(2131886579), false);
                }

            }
        });
    }
}
