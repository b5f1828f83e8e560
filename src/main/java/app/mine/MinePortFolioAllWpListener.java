/*
 * Binds the all-wallpapers portfolio fragment view to a wallpaper adapter as its listener; it
 * overrides no listener methods.
 */
package app.mine;

import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;

import app.mine.portfolio.WallpaperAdapter;

public final class MinePortFolioAllWpListener implements WallpaperAdapter.WallpaperListener {

    public final MinePortFolioAllWpFragmentView view;

    public MinePortFolioAllWpListener(MinePortFolioAllWpFragmentView view) {
        this.view = view;
    }
}
