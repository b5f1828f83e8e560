/*
 * Wallpaper list view contract that also acts as an AdController. It covers refresh, progress and
 * messages, download checks, date parsing, the wallpaper list, the last id and permission
 * requests.
 */
package ui.wallpaper;

import app.ads2.AdController;

import app.ui.mvp.MvpView;

import java.util.ArrayList;
import java.util.Date;

public interface WallpaperView extends MvpView, AdController {

    void refreshList();

    void showProgress();

    void hideLoading();

    void showMessage(String message);

    boolean isDownloaded(String segment);

    Date parseDate(String input);

    ArrayList getWallpapers();

    Long getLastId();

    boolean requestPermissions(String reason, int requestCode, String... permissions);
}
