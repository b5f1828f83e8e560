/*
 * Opens a tapped wallpaper of the tag search in its detail screen. The bundle names the search
 * page as the source and sets is_setImage to false, and the adapter's data list goes along with
 * the tapped item.
 */
package taglistener;

import android.os.Bundle;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.search.child.searchtag.impl.SearchTagFragmentView;

import adapter.WallpaperAdapter;

/** A wallpaper of the tag search tapped: its detail opens, with the page's list to swipe through. */
public final class ItemClickListener implements WallpaperAdapter.OnItemClickListener {

    /**
     * Only a holder for the fragment and adapter, which are read at each tap rather than when the
     * listener is built.
     */
    public final SearchTagFragmentView view;

    public ItemClickListener(SearchTagFragmentView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(WallpaperBean wallpaper, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("from_page", "search");
        bundle.putBoolean("is_setImage", false);
        WallpaperDetailActivity.startDetail(view.fragment, bundle, view.adapter.data, wallpaper, 1010);
    }
}
