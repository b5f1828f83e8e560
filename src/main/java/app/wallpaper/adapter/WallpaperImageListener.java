/*
 * Glide request listener attached to each thumbnail load in WallpaperAdapter. It only observes
 * results: failed loads are reported through StatsReporter with the image model and the
 * wallpaper's resolved category. Both callbacks return false, so Glide's own handling always
 * proceeds.
 */
package app.wallpaper.adapter;

import stats.StatsReporter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView;

public final class WallpaperImageListener implements RequestListener<Drawable> {

    public final WallpaperBean wallpaper;
    public final WallpaperAdapter.WallpaperViewHolder holder;

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failure is reported only when a click callback is set, with the category of the
        // adapter's fragment view.
        WallpaperAdapter.ClickCallback clickCallback = this.holder.adapter.clickCallback;
        if (clickCallback != null) {
            WallpaperBean wallpaperBean = wallpaper;
            // fragmentView must be set whenever clickCallback is, since it is used here without a
            // null check.
            StatsReporter.reportImageLoadFail(model.toString(), this.holder.adapter.fragmentView.resolveCategory(wallpaperBean));
        }
        // false leaves the error placeholder to Glide.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the loaded drawable into the target as usual.
        return false;
    }

    public WallpaperImageListener(WallpaperAdapter.WallpaperViewHolder adViewHolder, WallpaperBean wallpaperBean) {
        this.holder = adViewHolder;
        this.wallpaper = wallpaperBean;
    }
}
