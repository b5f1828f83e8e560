package minecontract;

import com.belbera.customizechanger.bean.CollectFolderBean;

/** The favourite-folder list's presenter as its view calls it. */
public interface CollectFavoritesPresenter {
    void loadFolders();

    void loadMore();

    void openFolder(CollectFolderBean.FolderBean folder);

    void createFolder();

    void release();
}
