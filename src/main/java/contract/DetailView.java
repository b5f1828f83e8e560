package contract;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.dialog.DownloadDialog;

import java.util.List;

import ui.PresenterView;

/**
 * What the wallpaper detail presenter and its downloaders ask of the detail page
 * (WallpaperDetailFragmentView): paging, the download dialog, messages and the setting state.
 */
public interface DetailView extends PresenterView.FragmentView {

    void showMessageDialog(String message);

    void dismissMessageDialog();

    void refreshCurrentItem();

    /** Whether the page has already loaded the image at this url. */
    boolean isCached(String url);

    void appendWallpapers(List<WallpaperBean> list);

    void finishRefresh();

    void finishLoadMore();

    void removeItem(int position);

    void showPremiumDialog();

    void showDownloadDialog(String message, boolean showProgress);

    void showDownloadMessage(String animationPath, int messageRes);

    void updateDownloadProgress(float progress);

    void dismissDownloadDialogDelayed();

    DownloadDialog getDownloadDialog();

    /** The mode picked in the setting dialog (home, lock or both). */
    int getDisplayMode();

    /** True when the user asked to set the wallpaper, so a finished download is applied at once. */
    boolean isSetWallpaperDone();

    String getPageName();
}
