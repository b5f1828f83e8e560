/*
 * Receives the outcome of an album wallpaper download started by AlbumWallpaperSubscriber and
 * passes it to that subscriber's BitmapCallback. Only onError and onNext act; start, progress and
 * completion events are dropped. On success it decodes the saved file and records its path as the
 * last wallpaper.
 */
package quaridex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import ui.wallpaper.WallpaperFileHelper;
import app.network2.ProgressTask;

import com.belbera.customizechanger.manage.MWSharedPrefs;

public final class AlbumDownloadCallback extends ProgressTask {

    public final AlbumWallpaperSubscriber subscriber;
    public final String fileName;
    public final String filePath;

    public AlbumDownloadCallback(AlbumWallpaperSubscriber subscriber, Context context, Uri uri, String pictureDir, String fileName) {
        super(context, uri);
        this.subscriber = subscriber;
        this.fileName = fileName;
        // The directory argument is stored as filePath and paired with fileName each time the
        // downloaded file is resolved.
        this.filePath = pictureDir;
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
        // Reports failure as a null bitmap when a callback is set.
        if (subscriber.callback != null) {
            subscriber.callback.onBitmap(null);
        }
    }

    @Override
    public final void onNext() {
        // The decode and the last-wallpaper write both sit inside this check, so with no callback
        // set a finished download is not recorded.
        if (subscriber.callback != null) {
            String file = WallpaperFileHelper.resolveExistingFile(filePath, fileName);
            Bitmap bmp = BitmapFactory.decodeFile(file);
            subscriber.callback.onBitmap(bmp);
            MWSharedPrefs.getInstance(subscriber.presenter.context)
                    .setLastWallpaper(WallpaperFileHelper.resolveExistingFile(filePath, fileName));
        }
    }
}
