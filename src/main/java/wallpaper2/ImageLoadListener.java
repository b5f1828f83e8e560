/*
 * Forwards image-load progress and completion to a wallpaper row's Handler as message 1, with the
 * progress value as its payload, and message 2. The row therefore updates its loading view on the
 * handler's thread rather than on the loader's.
 */
package wallpaper2;

import android.os.Handler;

import app.imageload.ProgressListener;

public final class ImageLoadListener implements ProgressListener {
    public final WallpaperAdapter.WallpaperViewHolder viewHolder;

    public ImageLoadListener(final WallpaperAdapter.WallpaperViewHolder holder) {
        this.viewHolder = holder;
    }

    @Override
    public final void onProgress(final int value) {
        final Handler handler = viewHolder.handler;
        handler.sendMessage(handler.obtainMessage(1, value));
    }

    @Override
    public final void complete() {
        viewHolder.handler.sendEmptyMessage(2);
    }
}
