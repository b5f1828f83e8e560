/*
 * Forwards the add-to-folder picker's callbacks to its screen. A load-more asks the screen's
 * presenter for the next page. A tile tap toggles that tile's pick in the adapter and rewrites the
 * selected-count label.
 */
package collectpresenter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.AddCollectListActivityView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import adapter.WallpaperAdapter;

/** The add-to-folder picker's callbacks: kind 0 load more (the next page), kind 1 a tile tapped (picked or put back). */
public final class AddCollectListListener implements OnLoadMoreListener, WallpaperAdapter.OnItemClickListener {
    public final AddCollectListActivityView view;
    public final int kind;

    public AddCollectListListener(AddCollectListActivityView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        view.mPresenter.loadMore();
    }

    @Override
    public void onItemClick(WallpaperBean wallpaper, int position) {
        // Without an adapter there is nothing to toggle, so the tap is ignored.
        if (view.mAdapter == null) {
            return;
        }
        view.mAdapter.toggle(position);
        // The label uses selectedList's size after the toggle, so three picks with one undone show
        // 2.
        if (view.tvSelectNum != null) {
            view.tvSelectNum.setText(view.mActivity.getString(R.string.selected_wallpaper_number, view.mAdapter.selectedList.size()));
        }
    }
}
