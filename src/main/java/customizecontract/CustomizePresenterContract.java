package customizecontract;

import app.ui.mvp.MvpView;

/**
 * What the customize page's cards start: the theme-icon app, the auto-change screen, the photo
 * frame and the blur editor.
 */
public interface CustomizePresenterContract extends MvpView {
    void openThemeIconChanger();

    void openAutomaticWallpaper();

    void onFrameClick();

    void onBlurryClick();
}
