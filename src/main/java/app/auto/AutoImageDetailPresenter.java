/*
 * Reads the wallpaper and its starting page from the launching intent on reload and serves them to
 * the pager, so reload must run first.
 */
package app.auto;

import com.belbera.customizechanger.bean.WallpaperBean;

import app.ui.mvp.AbstractMvpView;
import app.wallpaper2.WallpaperPager;

public final class AutoImageDetailPresenter extends AbstractMvpView<Object> implements WallpaperPager {
    public int position;
    public WallpaperBean wallpaper;

    @Override
    public final void reload() {
        wallpaper = activity.getIntent().getParcelableExtra("data");
        // Defaults to page 0 when the intent has no "position" extra.
        position = activity.getIntent().getIntExtra("position", 0);
    }

    @Override
    public final int getPosition() {
        return position;
    }

    @Override
    public final WallpaperBean getCurrentWallpaper() {
        return wallpaper;
    }

}
