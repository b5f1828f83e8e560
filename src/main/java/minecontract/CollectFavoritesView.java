/*
 * Calls the favourite-folder presenter makes on its list: append folders or, with refresh true,
 * replace them; switch refresh and load more; show the network and empty views; and end the
 * refresh.
 */
package minecontract;

import com.belbera.customizechanger.bean.CollectFolderBean;

import java.util.List;

/** The favourite-folder list as its presenter drives it. */
public interface CollectFavoritesView {
    void appendFolders(List<CollectFolderBean.FolderBean> folderBeans, boolean refresh);

    void setLoadMoreEnabled(boolean enabled);

    void setNoMoreData();

    void setNetworkVisible(boolean isVisible);

    void setEmptyViewVisible(boolean isVisible);

    void setRefreshEnabled(boolean enabled);

    void finishRefresh();
}
