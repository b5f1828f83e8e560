/*
 * Serves the automatic wallpaper screen. reload pulls the chosen wallpaper and its set from the
 * launching intent, and the getters hand both to whatever reads this WallpaperSource. It also
 * reports readiness from a shared subscription flag, forwards permission checks to the given
 * checker, and opens the subscription screen. reload must run before the getters return anything
 * but null.
 */
package app.auto;

import android.os.Bundle;

import app.ads2.PermissionChecker;
import ui.PresenterView;
import app.ui.mvp.AbstractMvpView;
import app.wallpaper2.WallpaperSource;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import java.util.List;

public final class AutoGalleryPresenter extends AbstractMvpView<PresenterView> implements WallpaperSource {
    public List<WallpaperBean> wallpaperList;
    public WallpaperBean currentWallpaper;
    public PermissionChecker view;

    public AutoGalleryPresenter(PermissionChecker view) {
        this.view = view;
    }

    @Override
    public final boolean isReady() {
        // Reads a static flag, so every instance reports the same state.
        return SubscriptionChecker.purchasing;
    }

    @Override
    public final void reload() {
        // Requires the launching intent to carry the wallpaper under "data".
        currentWallpaper = mActivity.getIntent().getParcelableExtra("data");
        wallpaperList = currentWallpaper.getWallpaperSet();
    }

    @Override
    public final boolean hasPermission(String act, int flag, String... perms) {
        // With no checker there is no permission.
        if (view != null) {
            return view.isGranted(act, 4096, perms);
        } else {
            return false;
        }
    }

    public final void show() {
        Bundle bundle = new Bundle();
        // Tags the subscription screen with this page as its source.
        bundle.putString("from_page", "auto_wallpaper_page");
        SubscribeActivity.SubscribeLauncher.start(mActivity, bundle);
    }

    @Override
    public final List<WallpaperBean> getWallpapers() {
        return wallpaperList;
    }

    @Override
    public final WallpaperBean getCurrentWallpaper() {
        return currentWallpaper;
    }
}
