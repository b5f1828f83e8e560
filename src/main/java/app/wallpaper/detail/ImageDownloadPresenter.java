/*
 * Saves an image wallpaper into a new media-store entry and can then apply it as the wallpaper,
 * reporting through the detail presenter's DetailView. download first creates the target Uri; if
 * that fails, it stops with a toast. Otherwise it either lets the detail presenter's
 * sessionTracker write a cached copy, or downloads the url with UrlDownloadTask through a
 * ProgressTask. A finished download either chains into setWallpaper or posts a success message,
 * depending on isSetWallpaperDone. setWallpaper runs CheckStatusTask on the local path with the
 * view's display mode and maps SUCCESS and FAIL to posted runnables and statistics.
 */
package app.wallpaper.detail;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.media.store.MediaBean;
import app.misc.AiPhotoHolder;
import app.network2.ProgressTask;
import app.network2.TaskSubscriber;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.CheckStatusTask;
import app.wallpaper.task.UrlDownloadTask;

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

import com.belbera.customizechanger.R;
import app.common.MediaInserter;

public final class ImageDownloadPresenter extends BaseDownloadPresenter {

    /**
     * Task that applies the saved image; its params are replaced on every setWallpaper call.
     */
    public CheckStatusTask imageSaver;

    /**
     * Download task shared across download calls; its url field is set before each execute.
     */
    public UrlDownloadTask cache;

    public WallpaperDetailPresenter fragmentView;
    public ImageDownloadPresenter(WallpaperDetailPresenter fragmentView) {
        super(fragmentView);
        this.cache = new UrlDownloadTask();
        this.imageSaver = new CheckStatusTask();
        this.fragmentView = fragmentView;
    }
    /**
     * Reads the DetailView from fragmentView on each call instead of caching it.
     */
    public final DetailView getView() {
        return this.fragmentView.mPresenterView;
    }

    @Override
    public final void setWallpaper(final WallpaperBean wallpaper) {
        String fileName = BaseDownloadPresenter.getFileName(wallpaper.getUrl());
        Activity activity = this.fragmentView.mActivity;
        String savedPath = WallpaperPaths.getPicturesWallartDir() + fileName;
        // Offline wallpapers use their url as a local path; online ones are read from the pictures
        // directory under the file name download saved them with.
        String path = !wallpaper.isOnline() ? wallpaper.getUrl() : savedPath;

        ApiRequest request = this.imageSaver;

        // The display mode is read from the view at call time and passed to the task together with
        // the path.
        request.setParams(this.fragmentView.mActivity, path, this.getView().getDisplayMode());

        request.execute(new ToastSubscriber() {
            @Override
            public final void onError(Throwable throwable) {
                MWApplication.mainHandler.postDelayed(new com.applovin.impl.adview.activity.b.BabyGuideStepAndDownloadFailureRunnable(ImageDownloadPresenter.this, 7), 350L);
                Long id = wallpaper.getId();
                WallpaperStats.recordFailure(ImageDownloadPresenter.this.fragmentView.fromPage, id);
            }

            @Override
            public final void onNext(Object result) {
                CheckStatusTask.CheckResult checkResult = (CheckStatusTask.CheckResult)result;
                // The progress bar is hidden for every result before the result is inspected.
                ImageDownloadPresenter.this.fragmentView.mPresenterView.getDownloadDialog().setShowProgress(false);
                // SUCCESS and FAIL each post their own runnable after 350 ms and record
                // statistics; any other result records nothing.
                if (checkResult == CheckStatusTask.CheckResult.SUCCESS) {
                    MWApplication.mainHandler.postDelayed(new com.applovin.exoplayer2.ui.ScreenActionRunnable(ImageDownloadPresenter.this, 15), 350L);
                    Long id = wallpaper.getId();
                    WallpaperStats.recordSuccess(ImageDownloadPresenter.this.fragmentView.fromPage, id);
                } else if (checkResult == CheckStatusTask.CheckResult.FAIL) {
                    MWApplication.mainHandler.postDelayed(new androidx.activity.FaceGuideAnchorAndDownloadStopRunnable(ImageDownloadPresenter.this, 14), 350L);
                    Long id = wallpaper.getId();
                    WallpaperStats.recordFailure(ImageDownloadPresenter.this.fragmentView.fromPage, id);
                }

                // Called for every result, whether SUCCESS, FAIL or anything else, so each onNext
                // ends by asking the view for a delayed dismissal.
                ImageDownloadPresenter.this.getView().dismissDownloadDialogDelayed();
            }

            @Override
            public final void onStart() {
                super.onStart();
                DetailView view = ImageDownloadPresenter.this.getView();
                // Keeps a dialog that download already opened instead of opening a second one.
                if (!view.getDownloadDialog().isShowing()) {
                    ImageDownloadPresenter.this.getView().showDownloadDialog(ImageDownloadPresenter.this.fragmentView.mActivity.getString(2131886579), false);
                }

            }
        });
    }

    @Override
    public final void download(final WallpaperBean wallpaper) {
        Activity activity;

        activity = this.fragmentView.mActivity;

        WallpaperPaths.getPicturesWallartDir();

        String fileName = BaseDownloadPresenter.getFileName(wallpaper.getUrl());

        String url = wallpaper.getUrl();

        String displayName = fileName;
        Uri saveUri = null;

        // Creates the media-store image entry, named from the wallpaper url, before any download,
        // so both write paths below have a target Uri.
        Uri insertedUri = MediaInserter.insertImage(WallpaperPaths.getPicturesWallartDir(), fileName);

        MediaBean mediaBean;
        // The inserted Uri is wrapped in a MediaBean and then read back, so saveUri ends up equal
        // to insertedUri, or null when the insert returned null.
        if (insertedUri != null) {
            mediaBean = new MediaBean(insertedUri, displayName);

        } else {
            mediaBean = null;
        }
        Uri beanUri = mediaBean != null ? mediaBean.uri : null;

        if (beanUri != null)

        {
            saveUri = beanUri;
        }

        final Uri targetUri = saveUri;

        // Without a target Uri nothing is downloaded: a toast is shown and the attempt is recorded
        // as complete for the page.
        if (saveUri == null) {
            ToastUtil.showToast(2131886538);

            WallpaperStats.recordComplete(wallpaper, this.fragmentView.fromPage);

        } else {
            // If the view already has this url, sessionTracker writes to the same target Uri
            // instead of UrlDownloadTask, and ActivityRecreator handles the result.
            if (this.getView().isCached(url)) {
                WallpaperDetailPresenter detailPresenter = this.fragmentView;
                String fromPage = detailPresenter.fromPage;

                String downloadMethod = wallpaper.downLoad_method;
                ApiRequest tracker = detailPresenter.sessionTracker;

                // The tracker is reused, so its activity, url and target Uri are set before each
                // execute.
                tracker.setParams(detailPresenter.mActivity, url, targetUri);

                // The page and download-method values are read now and handed to
                // SaveWallpaperSubscriber, which handles the result from there.
                tracker.execute(new SaveWallpaperSubscriber(detailPresenter, wallpaper, fromPage, downloadMethod));

            } else {
                DownloadRequest request = this.cache;

                // The shared task takes its url through a field, so the field must be set before
                // execute.
                request.url = url;

                request.execute(new TaskSubscriber<>(new ProgressTask(this.fragmentView.mActivity, targetUri) {
                    @Override
                    public final void onError() {
                        // The failure message and the dismissal run 350 ms later on the main
                        // handler, while the network toast and the statistics call run at once.
                        MWApplication.mainHandler.postDelayed(() -> {
                            getView().showDownloadMessage("lottie/loading_download_failure.json", R.string.save_failed);
                            getView().dismissDownloadDialogDelayed();
                        }, 350L);

                        NetworkMonitor monitor = NetworkMonitor.getInstance();
                        Activity currentActivity = ImageDownloadPresenter.this.fragmentView.mActivity;

                        // The extra toast appears only when NetworkMonitor reports no network for
                        // the activity.
                        if (!monitor.isNetworkAvailable(currentActivity)) {
                            ToastUtil.showToast(2131886478);
                        }

                        WallpaperStats.recordComplete(wallpaper, ImageDownloadPresenter.this.fragmentView.fromPage);

                    }

                    @Override
                    public final void onNext() {
                        WallpaperDetailPresenter detailPresenter = ImageDownloadPresenter.this.fragmentView;
                        Category category = detailPresenter.category;

                        long categoryId;
                        // A missing category is reported to statistics as id 0.
                        if (category == null) {
                            categoryId = 0L;
                        } else {
                            categoryId = category.getId();
                        }

                        WallpaperBean bean = wallpaper;
                        String downloadMethod = wallpaper.downLoad_method;
                        String source = detailPresenter.source;
                        WallpaperDetailPresenter currentPresenter = ImageDownloadPresenter.this.fragmentView;
                        WallpaperStats.recordDownload(bean, source, currentPresenter.fromPage, categoryId, downloadMethod);
                        // The download is counted on the detail presenter as well as in
                        // WallpaperStats.
                        ImageDownloadPresenter.this.fragmentView.recordDownload();

                        DetailView view = ImageDownloadPresenter.this.getView();

                        // When isSetWallpaperDone is set, the download flows straight into
                        // setWallpaper, which reuses the open dialog; otherwise the success
                        // message is shown and the dialog is closed 350 ms later.
                        if (view.isSetWallpaperDone()) {
                            ImageDownloadPresenter.this.setWallpaper(wallpaper);
                        } else {
                            MWApplication.mainHandler.postDelayed(() -> {
                                getView().showDownloadMessage("lottie/loading_download_success.json", R.string.operate_download_success);
                                getView().dismissDownloadDialogDelayed();
                            }, 350L);
                        }

                    }

                    @Override
                    public final void onProgress(long current, long total) {
                        float progress = (float) current;
                        DetailView view = ImageDownloadPresenter.this.getView();
                        // Reports the fraction done, for example 300 of 1200 bytes gives 0.25;
                        // with total 0 the float division gives NaN or Infinity.
                        view.updateDownloadProgress(progress / (float) total);
                    }

                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onStart() {
                        DetailView view = ImageDownloadPresenter.this.getView();
                        // The dialog opens with its progress bar on; setWallpaper turns the bar
                        // off when its result arrives.
                        view.showDownloadDialog(ImageDownloadPresenter.this.fragmentView.mActivity.getString(2131886540), true);
                    }
                }));
                // The subscription is stored only on this branch; the sessionTracker branch leaves
                // the inherited field unchanged.
                this.subscription = request.subscription;
            }
        }
    }
}
