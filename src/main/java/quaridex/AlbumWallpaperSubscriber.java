/*
 * Turns a WallpaperBean result into a bitmap for a BitmapCallback. A null bean gives a null
 * bitmap, and a cached file is decoded at once and stored as the last wallpaper. Any other image
 * is downloaded into the wallart pictures directory, and an AlbumDownloadCallback that holds this
 * subscriber finishes the job.
 */
package quaridex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import alnetix.AlneTixApplier.BitmapCallback;
import ui.wallpaper.WallpaperFileHelper;
import app.network2.TaskSubscriber;
import app.ui.toast.ToastSubscriber;
import base.DownloadRequest;
import app.wallpaper.task.UrlDownloadTask;
import app.common.MediaInserter;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;

public final class AlbumWallpaperSubscriber extends ToastSubscriber {

    /**
     * presenter supplies the Context for preferences and for the download callback; callback may
     * be null, and each delivery checks it first.
     */
    public final CalendarAutoPresenter presenter;
    public final BitmapCallback callback;

    public AlbumWallpaperSubscriber(CalendarAutoPresenter presenter, BitmapCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void onNext(Object o) {
        WallpaperBean wpb = (WallpaperBean) o;
        if (wpb == null) {
            if (callback != null) {
                callback.onBitmap(null);
            }
        } else {
            final String url = wpb.getUrl();
            final String filePath = WallpaperPaths.getPicturesWallartDir();
            // The name comes from the URL alone and, joined with the wallart directory, is the
            // file that both branches resolve.
            final String fileName = WallpaperFileHelper.getFileName(url);
            // if the file already exists, use it directly
            if (WallpaperFileHelper.isFileCached(url)) {
                if (callback != null) {
                    String file = WallpaperFileHelper.resolveExistingFile(filePath, fileName);
                    Bitmap bmp = BitmapFactory.decodeFile(file);
                    callback.onBitmap(bmp);
                }
                // The cached branch records the last wallpaper even when no callback is set, which
                // the download branch does not.
                MWSharedPrefs.getInstance(presenter.context)
                        .setLastWallpaper(WallpaperFileHelper.resolveExistingFile(filePath, fileName));
            } else {
                // otherwise, download the wallpaper first
                Uri uri = MediaInserter.insertImage(filePath, fileName);
                DownloadRequest downloadRequest = new UrlDownloadTask();
                downloadRequest.url = url;
                downloadRequest.execute(new TaskSubscriber<>(
                        new AlbumDownloadCallback(this, presenter.context, uri, filePath, fileName)
                ));
            }
        }
    }
}
