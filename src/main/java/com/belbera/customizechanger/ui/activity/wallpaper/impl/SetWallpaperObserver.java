/*
 * Reports the outcome of setting a wallpaper back to the gallery presenter's view. When the
 * subscription starts it shows a "setting" message, unless the download dialog is already up. On a
 * result it closes the dialog, shows a success or failure animation after a short delay, and
 * records the outcome in the wallpaper statistics. All work goes through fields of the held
 * presenter, so its view, activity and wallpaper bean must be set before this observer is
 * subscribed.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import stats.WallpaperStats;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;

import app.wallpaper.task.CheckStatusTask;
import app.ui.toast.ToastSubscriber;

//设置壁纸结果的订阅者
public final class SetWallpaperObserver extends ToastSubscriber {

    public final SetImageGalleryPresenter presenter;

    public SetWallpaperObserver(SetImageGalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The message is shown only when no download dialog is visible, so the two never appear
        // together.
        if (!presenter.mPresenterView.getDownloadDialog().isShowing()) {
            presenter.mPresenterView.showError(presenter.mActivity.getString(R.string.wallpaper_setting));
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The dialog is closed 350 ms later on the main handler, and only if it is still showing
        // by then. The failure is recorded at once, before the delayed close runs.
        MWApplication.mainHandler.postDelayed(() -> {
            if (presenter.mPresenterView.getDownloadDialog().isShowing()) {
                presenter.mPresenterView.dismissDialog();
            }
        }, 350L);
        WallpaperStats.recordSetResult(presenter.wallpaperBean.getType(), "failed");
    }

    @Override
    public final void onNext(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // CheckResult.
        CheckStatusTask.CheckResult result = (CheckStatusTask.CheckResult) o;
        presenter.mPresenterView.dismissDialog();
        if (result == CheckStatusTask.CheckResult.SUCCESS) {
            // The result animation runs 350 ms after the dialog is dismissed above, while the
            // statistic is recorded immediately.
            MWApplication.mainHandler.postDelayed(() -> {
                presenter.mPresenterView.onDownloadResult(R.string.operate_success, "lottie/loading_download_success.json");
                presenter.mPresenterView.onDownloadStart();
            }, 350L);
            WallpaperStats.recordSetResult(presenter.wallpaperBean.getType(), "success");
        } else if (result == CheckStatusTask.CheckResult.FAIL) {
            MWApplication.mainHandler.postDelayed(() -> {
                presenter.mPresenterView.onDownloadResult(R.string.operate_fail, "lottie/loading_download_failure.json");
                presenter.mPresenterView.onDownloadStart();
            }, 350L);
            WallpaperStats.recordSetResult(presenter.wallpaperBean.getType(), "failed");
        } else {
            // Any other result records no statistic and plays no animation; it only resets the
            // view through onDownloadStart.
            presenter.mPresenterView.onDownloadStart();
        }
    }
}
