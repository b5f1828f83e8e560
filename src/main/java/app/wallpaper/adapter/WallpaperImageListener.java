package app.wallpaper.adapter;

import ads.TypeMapper;

import android.graphics.drawable.Drawable;

import app.imageload.error.ImageLoadException;
import app.imageload.listener.ImageLoadListener;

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
        // A failure is reported only when a click callback is set, with the category of the
        // adapter's fragment view.
        WallpaperAdapter.ClickCallback clickCallback = this.holder.adapter.clickCallback;
        if (clickCallback != null) {
            WallpaperBean wallpaperBean = wallpaper;
            TypeMapper.reportLoadError(model.toString(), this.holder.adapter.fragmentView.resolveCategory(wallpaperBean));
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
