/*
 * Applies the wallpaper chosen for calendar mode. A null bean or an error shows the failure
 * animation, resets the change icon and the selection to "none", and shows a toast. A cached file
 * is stored as the calendar path and applied at once. Any other file is downloaded first, and
 * CalendarDownloadCallback completes the same steps. Each view update is skipped when the
 * presenter has no view.
 */
package quaridex;

import ui.wallpaper.WallpaperFileHelper;
import app.network2.TaskSubscriber;
import app.ui.toast.ToastSubscriber;
import base.DownloadRequest;
import app.wallpaper.lockscreen.WallpaperScheduleUtil;
import app.wallpaper.task.UrlDownloadTask;
import app.common.ToastUtil;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

public final class CalendarWallpaperSubscriber extends ToastSubscriber {

    /**
     * Supplies the context for preferences and the view, which can be null.
     */
    public final CalendarAutoPresenter presenter;

    public CalendarWallpaperSubscriber(CalendarAutoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object o) {
        WallpaperBean wallpaperBean = (WallpaperBean) o;
        if (wallpaperBean == null) {
            AlneTixFragmentView view = presenter.view;
            if (view != null) {
                view.updateDownloadDialog("lottie/loading_download_failure.json", 2131886569);
                presenter.view.dismissDownloadDialog();
                presenter.view.ivChange.setImageResource(2131231766);
                // The selection reset and the toast happen only inside the view check, so with no
                // view a null result changes nothing.
                MWSharedPrefs.getInstance(presenter.context).setSelectedWallpaper("none");
                ToastUtil.show(2131886569);
            }
        } else {
            final String url = wallpaperBean.getUrl();

            final String filePath = WallpaperPaths.getPicturesWallartDir();
            // Both branches resolve the file from the wallart pictures directory and the name
            // derived from the URL.
            final String fileName = WallpaperFileHelper.getFileName(url);
            // if the file already exists, apply it directly
            if (WallpaperFileHelper.isFileCached(url)) {
                // set current wallpaper as auto wallpaper
                MWSharedPrefs.getInstance(presenter.context)
                        .putString2("ky_ca_ca_wr_ph", WallpaperFileHelper.resolveExistingFile(filePath, fileName));
                // update view
                AlneTixFragmentView view = presenter.view;
                // As in CalendarDownloadCallback.onNext, the path is stored whether or not a view
                // exists, but mode 3 is applied only when one does.
                if (view != null) {
                    view.updateDownloadDialog("lottie/loading_download_success.json", 2131886570);
                    presenter.view.dismissDownloadDialog();
                    WallpaperScheduleUtil.applyMode(presenter.context, 3);
                }
            } else {
                // otherwise, download the wallpaper first
                DownloadRequest downloadRequest = new UrlDownloadTask();
                // CalendarDownloadCallback gets this subscriber, so its handlers reach the same
                // presenter and view.
                downloadRequest.url = url;
                downloadRequest.execute(new TaskSubscriber<>(
                        new CalendarDownloadCallback(this, filePath, fileName, filePath, fileName)
                ));
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The base class handles the error first; the steps below then match those for a null
        // result.
        super.onError(e);
        AlneTixFragmentView view = presenter.view;
        if (view != null) {
            view.updateDownloadDialog("lottie/loading_download_failure.json", 2131886569);
            presenter.view.dismissDownloadDialog();
            presenter.view.ivChange.setImageResource(2131231766);
            MWSharedPrefs.getInstance(presenter.context).setSelectedWallpaper("none");
            ToastUtil.show(2131886569);
        }
    }
}
