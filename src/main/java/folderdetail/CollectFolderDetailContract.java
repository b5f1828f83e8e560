/*
 * The view side of a favourite folder's page: the calls its presenter uses to show the folder's
 * info, feed pages of wallpapers, and switch the refresh, load-more, list, empty and network-error
 * states. It also reports failures by toast or snackbar.
 */
package folderdetail;

import com.belbera.customizechanger.bean.CollectFolderDetailInfoBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

/** A favourite folder's page as its presenter drives it. */
public interface CollectFolderDetailContract {
    void showFolderInfo(CollectFolderDetailInfoBean bean);

    void startRefresh();

    void setRefreshEnabled(boolean enable);

    void setLoadMoreEnabled(boolean enable);

    void setListVisible(boolean visible);

    void showToastAndFinish();

    void setNetworkGroupVisible(boolean visible);

    void updateWallpapers(List<WallpaperBean> list, boolean fromRefresh);

    void setEmptyVisible(boolean visible);

    void finishRefresh();

    void showSnackbar(String message);
}
