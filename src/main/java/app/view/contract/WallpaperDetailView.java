/*
 * Detail-screen contract covering download progress and lifecycle, typed messages, the wallpaper
 * Uri and a labelled enabled state.
 */
package app.view.contract;

import android.net.Uri;

import ui.PresenterView;

public interface WallpaperDetailView extends PresenterView.ActivityView {
    void showProgress();

    void hideProgress();

    void showMessage(int type, String msg);

    Uri getWallpaperUri();

    void onDownloadComplete();

    int getProgress();

    void onDownloadStart();

    void updateWallpaperState(String text, boolean enabled);
}
