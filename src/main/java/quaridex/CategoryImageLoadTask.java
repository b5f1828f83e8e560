/*
 * Receives the outcome of downloading one random-mode image into the pictures folder. It reports
 * that outcome to the bitmap callback held by the RandomDownloadCallback that started the
 * download. On success it records the file as the last wallpaper and decodes it; on failure it
 * passes null. Start, progress and completion do nothing.
 */
package quaridex;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.network2.ProgressTask;

import com.belbera.customizechanger.manage.MWSharedPrefs;

public final class CategoryImageLoadTask extends ProgressTask {
    public final RandomWallpaperManager.RandomDownloadCallback holder;
    public final String categoryName;
    public final String fileName;

    public CategoryImageLoadTask(RandomWallpaperManager.RandomDownloadCallback holder, Context context, Uri parameters, String categoryName, String fileName) {
        super(context, parameters);
        this.holder = holder;
        this.categoryName = categoryName;
        this.fileName = fileName;
    }

    @Override
    public void onStart() {
        // nop
    }

    @Override
    public void onProgress(long current, long total) {
        //nop
    }

    @Override
    public void onCompleted() {
        //nop
    }

    @Override
    public void onError() {
        // The callback may be null, and then a failure reaches no one.
        if (holder.callback != null) {
            holder.callback.onBitmap(null);
        }
    }

    @Override
    public void onNext() {
        // The last-wallpaper path is saved before decoding, and even when no callback is set.
        MWSharedPrefs.getInstance(holder.manager.context)
                .setLastWallpaper(holder.manager.resolveExistingFile(categoryName, fileName));
        if (holder.callback != null) {
            holder.callback.onBitmap(BitmapFactory.decodeFile(holder.manager.resolveExistingFile(categoryName, fileName)));
        }
    }
}
