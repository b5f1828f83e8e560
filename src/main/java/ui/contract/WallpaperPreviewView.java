package ui.contract;

import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.WallpaperBean;

/**
 * The outcome of setting a wallpaper is reported through showSetSuccess or showSetFailed.
 */
public interface WallpaperPreviewView extends MvpView {

    void showWallpaper(WallpaperBean wallpaper);

    void setLiked(boolean liked);

    void onSetWallpaperClick();

    void showSetSuccess();

    void showSetFailed();

    /** The list shown: its category (the other version's tablet view names the page by its type). */
    com.belbera.customizechanger.bean.Category getCurrentPage();
}
