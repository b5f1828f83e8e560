/*
 * View contract a download presenter drives: it reports start, progress and result, exposes the
 * download dialog, and can show an error or dismiss.
 */
package app.wallpaper.view2;

import com.belbera.customizechanger.ui.dialog.DownloadDialog;

import ui.PresenterView;

public interface DownloadProgressView extends PresenterView.ActivityView {
    void dismissDialog();

    DownloadDialog getDownloadDialog();

    int getProgress();

    boolean isDownloading();

    void onDownloadResult(int code, String message);

    void onDownloadStart();

    void setProgress(float progress);

    void showError(String message);
}
