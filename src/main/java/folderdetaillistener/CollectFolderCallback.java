/*
 * Connects the folder page's refresh layout and tile adapter to its presenter. A pull reloads the
 * folder from scratch, load-more requests the next page, and a tile tap opens that wallpaper.
 */
package folderdetaillistener;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.ui.activity.favorites.deatil.impl.CollectFolderDetailView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import folder.FolderAdapter;

/** A folder page's callbacks: kind 0 the pull (read again), kind 1 load more (next page), kind 2 a tile tapped (opened). */
public final class CollectFolderCallback implements OnRefreshListener, OnLoadMoreListener, FolderAdapter.OnItemClickListener {
    public final CollectFolderDetailView view;
    public final int kind;

    public CollectFolderCallback(CollectFolderDetailView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // reload reads the folder info again, which on success restarts the wallpapers from page
        // 1.
        view.presenter.reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        view.presenter.loadMore();
    }

    @Override
    public void onItemClick(int position) {
        // The adapter position is passed unchanged; the presenter ignores positions outside its
        // list.
        view.presenter.onItemClick(position);
    }
}
