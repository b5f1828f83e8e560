/*
 * Finishes loading one image from the current frame series for a bitmap callback. On success it
 * moves the playback index on, hands the decoded file to the callback, and records the file as the
 * last wallpaper. On error it passes null, and start, progress and completion are no-ops.
 */
package quaridex;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import alnetix.AlneTixApplier;
import app.network2.ProgressTask;

import com.belbera.customizechanger.manage.MWSharedPrefs;

/**
 * 下载图集的壁纸并且更新
 */
public final class FrameImageLoadTask extends ProgressTask {
    public final FrameWallpaperManager presenter;
    public final AlneTixApplier.BitmapCallback callback;
    public final String categoryName;
    public final String fileName;

    public FrameImageLoadTask(FrameWallpaperManager presenter, Context context, Uri parameters, AlneTixApplier.BitmapCallback callback, String categoryName, String fileName) {
        super(context, parameters);
        this.presenter=presenter;
        this.callback = callback;
        this.categoryName = categoryName;
        this.fileName = fileName;
    }

    @Override
    public void onStart() {
        // nop
    }

    @Override
    public void onProgress(long current, long total) {
        // nop
    }

    @Override
    public void onCompleted() {
        // nop
    }

    @Override
    public void onError() {
        if (callback != null) {
            callback.onBitmap(null);
        }
    }

    /**
     * 下载结束之后进行回调
     */
    @Override
    public void onNext() {
        // Every success step, including the index advance, depends on a callback being present;
        // without one a finished download changes no state.
        if (callback != null) {
            //更新下标
            presenter.advanceIndex();
            callback.onBitmap(BitmapFactory.decodeFile(presenter.resolveExistingFile(categoryName, fileName)));
            MWSharedPrefs.getInstance(presenter.context).setLastWallpaper(presenter.resolveExistingFile(categoryName, fileName));
        }
    }
}
