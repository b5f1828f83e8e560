/*
 * Glide request listener that WallpaperAdapter attaches to each wallpaper tile's cover load. It
 * keeps the tile's view holder and answers both outcomes with false, so Glide's own handling goes
 * ahead unchanged.
 */
package app.mine.portfolio;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.belbera.customizechanger.bean.WallpaperBean;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final WallpaperAdapter.WallpaperViewHolder holder;

    public ImageLoadCallback(WallpaperAdapter.WallpaperViewHolder holder, WallpaperBean bean) {
        this.holder = holder;
    }

    /**
     * Called by Glide after a cover fails to load; no view on the tile is changed.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        WallpaperAdapter adapter = holder.adapter;
        adapter.getClass();
        // false lets Glide go on to its error drawable.
        return false;
    }

    /**
     * Returning false lets Glide put the loaded drawable into the cover view itself.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
