/*
 * One object serves the search results list for both item taps and load-more. The type field
 * records which role it was made for, but neither callback reads it, so both act the same whatever
 * it holds.
 */
package di;

import android.os.Bundle;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.search.child.searchwallpaper.impl.SearchWallpaperFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import adapter.WallpaperAdapter;

/** The wallpaper search page's listeners: 0 a wallpaper tapped (its detail opens), 1 the list pulled past its end. */
public final class SearchWallpaperListener implements WallpaperAdapter.OnItemClickListener, OnLoadMoreListener {

    public final SearchWallpaperFragmentView view;
    public final int type;

    public SearchWallpaperListener(SearchWallpaperFragmentView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onItemClick(WallpaperBean wallpaper, int position) {
        // The bundle marks the detail screen as opened from search and not in set-image mode. It
        // is sent along with the adapter's whole list, the tapped wallpaper and request code 1010.
        Bundle bundle = new Bundle();
        bundle.putString("from_page", "search");
        bundle.putBoolean("is_setImage", false);
        WallpaperDetailActivity.startDetail(view.fragment, bundle, view.getWallpaperAdapter().data, wallpaper, 1010);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging is left to the fragment view's loadMore; the refresh layout argument is not used
        // here.
        view.loadMore();
    }
}
