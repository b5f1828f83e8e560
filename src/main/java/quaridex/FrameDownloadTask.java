/*
 * Drives the download dialog while one image of a frame series is downloaded for
 * FrameWallpaperManager. On success it stores the file path under "ky_ca_fr_wr_ph". Each dialog
 * step runs only when the manager has a view; success and failure both swap the dialog animation
 * and then dismiss the dialog.
 */
package quaridex;

import android.content.Context;
import android.net.Uri;

import app.network2.ProgressTask;
import app.wallpaper.lockscreen.WallpaperScheduleUtil;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;

public final class FrameDownloadTask extends ProgressTask {
    public final FrameWallpaperManager presenter;
    public final String categoryName;
    public final String fileName;

    public FrameDownloadTask(FrameWallpaperManager presenter, Context context, Uri parameters, String categoryName, String fileName) {
        super(context, parameters);
        this.presenter = presenter;
        this.categoryName = categoryName;
        this.fileName = fileName;
    }

    @Override
    public void onStart() {
        if (presenter.view != null) {
            presenter.view.showDownloadDialog(presenter.context.getString(R.string.save_wallpaper_request), false);
        }
    }

    @Override
    public void onCompleted() {
        if (presenter.view != null) {
            presenter.view.updateDownloadDialog("lottie/loading_download_success.json", R.string.download_success);
            presenter.view.getDownloadDialog().dismiss();
        }
    }

    @Override
    public void onError() {
        if (presenter.view != null) {
            presenter.view.updateDownloadDialog("lottie/loading_download_failure.json", R.string.download_false);
            presenter.view.getDownloadDialog().dismiss();
        }
    }

    @Override
    public void onNext() {
        // The path is saved whether or not a view is attached.
        MWSharedPrefs.getInstance(presenter.context).putString2("ky_ca_fr_wr_ph", presenter.resolveExistingFile(categoryName, fileName));
        if (presenter.view != null) {
            // The index advance and mode 4 happen only when a view exists, so a view-less manager
            // keeps its playback position. advanceIndex relies on the fields that the last
            // getCurrentFrameWallpaper call filled in.
            presenter.advanceIndex();
            WallpaperScheduleUtil.applyMode(presenter.context, 4);
        }

    }

    @Override
    public void onProgress(long current, long total) {

    }
}
