package app.wallpaper.adapter;

import ads.TypeMapper;

import android.graphics.drawable.Drawable;

import app.imageload.error.ImageLoadException;
import app.imageload.listener.ImageLoadListener;

import com.applovin.exoplayer2.h.m0_2;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView;

/**
 * Image listener for one feed tile. Only failures are acted on.
 */
public final class WallpaperImageListener implements ImageLoadListener<Drawable> {

    public final WallpaperBean wallpaper;
    public final WallpaperAdapter.WallpaperViewHolder holder;

    @Override
    public final void onLoadFailed(ImageLoadException exception, Object model) {
        // A failure is reported only when a click callback is set. The cast chain throws
        // ClassCastException if the callback's field b is not a WallpaperFragmentView.
        WallpaperAdapter.ClickCallback clickCallback = this.holder.adapter.clickCallback;
        if (clickCallback != null) {
            WallpaperBean wallpaperBean = wallpaper;
            TypeMapper.reportLoadError(model.toString(), ((WallpaperFragmentView) ((m0_2) clickCallback).b).resolveCategory(wallpaperBean));
        }
    }

    @Override
    public final void onResourceReady(Object resourceObject, Object model) {
        final Drawable resource = (Drawable) resourceObject;
    }

    public WallpaperImageListener(WallpaperAdapter.WallpaperViewHolder adViewHolder, WallpaperBean wallpaperBean) {
        this.holder = adViewHolder;
        this.wallpaper = wallpaperBean;
    }
}
