/*
 * Finishes a calendar wallpaper download started by CalendarWallpaperSubscriber. A failure shows
 * the failure animation and closes the download dialog. Success stores the resolved file path
 * under "ky_ca_ca_wr_ph", shows the success animation, closes the dialog and applies schedule mode
 * 3.
 */
package quaridex;

import ui.wallpaper.WallpaperFileHelper;
import app.network2.ProgressTask;
import app.wallpaper.lockscreen.WallpaperScheduleUtil;

import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

public final class CalendarDownloadCallback extends ProgressTask {

    public final CalendarWallpaperSubscriber subscriber;
    public final String filePath;
    public final String fileName;

    public CalendarDownloadCallback(CalendarWallpaperSubscriber subscriber, String url, String dest, String filePath, String fileName) {
        // The base task receives the URL and destination arguments; the stored filePath and
        // fileName are used only to resolve the saved file.
        super(url, dest);
        this.subscriber = subscriber;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public final void onStart() {
        // ignore
    }

    @Override
    public final void onProgress(long progress, long max) {
        // ignore
    }

    @Override
    public final void onCompleted() {
        // ignore
    }

    @Override
    public final void onError() {
        // The presenter's view may be null, and in that case no failure is shown.
        AlneTixFragmentView view = subscriber.presenter.view;
        if (view != null) {
            view.updateDownloadDialog("lottie/loading_download_failure.json", 2131886569);
            subscriber.presenter.view.dismissDownloadDialog();
        }
    }

    @Override
    public final void onNext() {
        // set current wallpaper as auto wallpaper
        MWSharedPrefs.getInstance(subscriber.presenter.context)
                .putString2("ky_ca_ca_wr_ph", WallpaperFileHelper.resolveExistingFile(filePath, fileName));

        // update view
        AlneTixFragmentView view = subscriber.presenter.view;
        // The path is saved before this check, so it persists without a view, but mode 3 is
        // applied only while a view exists.
        if (view != null) {
            view.updateDownloadDialog("lottie/loading_download_success.json", 2131886570);
            subscriber.presenter.view.dismissDownloadDialog();
            WallpaperScheduleUtil.applyMode(subscriber.presenter.context, 3);
        }
    }
}
