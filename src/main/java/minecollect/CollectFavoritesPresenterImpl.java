/*
 * Pages through the user's favourite folders. loadFolders asks for page 1 and loadMore for the
 * page after the last loaded one. load's callback updates page and the running count shown, then
 * tells the view what to display. release raises a flag that drops every later answer, so the view
 * is left alone once released.
 */
package minecollect;

import com.belbera.customizechanger.bean.CollectFolderBean;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.ui.activity.favorites.create.CreateFavoritesActivity;
import com.belbera.customizechanger.ui.activity.favorites.deatil.CollectFolderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiServiceProvider;
import mc.Calls;
import minecontract.CollectFavoritesPresenter;
import minecontract.CollectFavoritesView;
import presenter.ActivityPresenter;

/** The user's favourite folders, 20 a page (newest first); a folder opens its page; the header makes a new one. */
public class CollectFavoritesPresenterImpl extends ActivityPresenter<CollectFavoritesView> implements CollectFavoritesPresenter {
    public static final int PAGE_SIZE = 20;
    /**
     * The last page loaded successfully; a failed load keeps it, so the next loadMore asks for the
     * same page again.
     */
    public int page;
    public int shown;
    public boolean released;

    @Override
    public void loadFolders() {
        load(1);
    }

    @Override
    public void loadMore() {
        load(page + 1);
    }

    public void load(int which) {
        Calls.call(activity, ApiServiceProvider.getApiService().getFolders(which, PAGE_SIZE), (ResultData<CollectFolderBean> result) -> {
            if (released) {
                return;
            }
            view.finishRefresh();
            // Only ret 200 with a result counts as success. A failed first page shows the network
            // view; a failed later page only ends the refresh.
            boolean ok = result != null && result.getRet() == 200 && result.getResult() != null;
            view.setNetworkVisible(!ok && which == 1);
            if (!ok) {
                return;
            }
            List<CollectFolderBean.FolderBean> folders = result.getResult().getData() != null ? result.getResult().getData() : new ArrayList<>();
            page = which;
            // Example: page 1 with 20 folders sets shown to 20, then page 2 with 7 makes it 27.
            // With a total size of 27, setNoMoreData follows.
            shown = which == 1 ? folders.size() : shown + folders.size();
            view.setEmptyViewVisible(shown == 0);
            view.appendFolders(folders, which == 1);
            if (shown >= result.getResult().getTotalSize()) {
                view.setNoMoreData();
            }
            // Load more stays off while no folder is shown.
            view.setLoadMoreEnabled(shown > 0);
        });
    }

    @Override
    public void openFolder(CollectFolderBean.FolderBean folder) {
        CollectFolderDetailActivity.launch(activity, folder.getFolderId());
    }

    @Override
    public void createFolder() {
        CreateFavoritesActivity.launch(activity, -1, "", "", "my_page");
    }

    @Override
    public void release() {
        released = true;
    }
}
