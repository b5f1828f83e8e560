package ui.contract;

import android.os.Bundle;


import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.WallpaperBean;

/**
 * Detail screen contract; restoreState receives a saved-instance Bundle.
 */
public interface WallpaperDetailView extends MvpView {

    void showDetailProgress();

    void hideDetailProgress();

    void applyWallpaper(WallpaperBean wallpaper);

    boolean isWallpaperSet();

    void restoreState(Bundle savedInstanceState);

    void onLoadStart();

    /** Whether an account is signed in (the other version's tablet portfolio list reports its page by it). */
    default boolean isLoggedIn() {
        return app.common.AccountManager.isLoggedIn();
    }
}
