package app.mine.portfolio;

import android.graphics.drawable.Drawable;

import error.LoadError;

import listener.LoadListener;

import com.belbera.customizechanger.bean.WallpaperBean;

/**
 * Load callback for a wallpaper cover. The bean is not kept, and neither outcome changes the card.
 */
public final class ImageLoadCallback implements LoadListener<Drawable> {
    public final WallpaperAdapter.WallpaperViewHolder holder;

    public ImageLoadCallback(WallpaperAdapter.WallpaperViewHolder holder, WallpaperBean bean) {
        this.holder = holder;
    }

    @Override
    public final void onFailed(LoadError e, Object model) {
        WallpaperAdapter adapter = holder.adapter;
        adapter.getClass();
    }

    @Override
    public final void onReady(Drawable resource, Object model) {
    }
}
