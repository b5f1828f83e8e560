/*
 * Holds a reference to the detail view for the adapter's ad-load listener role and overrides no
 * methods itself.
 */
package app.wallpaper.detail;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

import app.wallpaper.adapter.WallpaperDetailAdapter;

public final class ItemCallback implements WallpaperDetailAdapter.AdLoadListener {
    public final WallpaperDetailFragmentView view;

    public ItemCallback(WallpaperDetailFragmentView view) {
        this.view = view;
    }

}
