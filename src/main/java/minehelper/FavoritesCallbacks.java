/*
 * Sends the favorites folder list's events to the presenter of the fragment view it was built
 * with. A folder tap opens that folder, a pull-to-refresh reloads the folder list, and a load-more
 * asks for the next page. The presenter is read from the view at each event, so one attached after
 * this object was made is still reached.
 */
package minehelper;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.bean.CollectFolderBean;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineCollectFavoritesFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import mineadapter.CollectFolderAdapter;

/** The folder list's callbacks: kind 0 a folder tapped (its page), kind 1 the pull (first page), kind 2 load more. */
public final class FavoritesCallbacks implements CollectFolderAdapter.ClickListener, OnRefreshListener, OnLoadMoreListener {
    public final MineCollectFavoritesFragmentView view;
    public final int kind;

    public FavoritesCallbacks(MineCollectFavoritesFragmentView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onFolderClick(CollectFolderBean.FolderBean folder) {
        view.presenter.openFolder(folder);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        view.presenter.loadFolders();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        view.presenter.loadMore();
    }
}
