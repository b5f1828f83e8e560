/*
 * A singleton that pushes a chosen wallpaper into the AlneTixFragmentView reached through the
 * viewBinding's owner, and holds two more wallpaper fields for callers. updateWallpaper resets the
 * fragment's ivChange image to icon_change_normal and binds the wallpaper to its currentMode. It
 * does nothing while viewBinding is null, so the binding must be set before any update shows.
 */
package com.belbera.customizechanger.manage;

import com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

public final class AlneTixManager {
    public static volatile AlneTixManager instance;
    public WallpaperBean currentWallpaper;
    public WallpaperBean pendingWallpaper;
    public FavoriteStateAndPreviewCallback viewBinding;

    public static AlneTixManager getInstance() {
        if (instance == null) {
            synchronized (AlneTixManager.class) {
                if (instance == null) {
                    instance = new AlneTixManager();
                }
            }
        }
        return instance;
    }

    public final void updateWallpaper(WallpaperBean wallpaperBean) {
        if (viewBinding != null) {
            // viewBinding.owner must be the AlneTixFragmentView, or this cast throws.
            AlneTixFragmentView alneTixFragmentView = (AlneTixFragmentView) viewBinding.owner;
            alneTixFragmentView.ivChange.setImageDrawable(alneTixFragmentView.requireActivity().getDrawable(R.mipmap.icon_change_normal));
            alneTixFragmentView.currentMode.bindWallpaper(wallpaperBean);
        }

    }
}
