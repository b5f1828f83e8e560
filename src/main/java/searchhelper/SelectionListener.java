/*
 * Opens a wallpaper's detail screen from one of the "all" page's rows and hands over the whole row
 * to page through.
 */
package searchhelper;

import android.os.Bundle;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.search.child.searchall.impl.SearchAllFragmentView;

import java.util.ArrayList;

import searchadapter.TagAdapter;

/** A wallpaper of the "all" page's rows (0 the wallpapers, 1 the tagged ones): its detail opens, paging through that row. */
public final class SelectionListener implements TagAdapter.OnItemClickListener {

    private final SearchAllFragmentView view;
    private final int type;

    public SelectionListener(SearchAllFragmentView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onItemClick(WallpaperBean wallpaper, int position) {
        // Any type other than 0 falls to the tag adapter.
        TagAdapter adapter = type == 0 ? view.getWallpaperAdapter() : view.getTagAdapter();
        Bundle bundle = new Bundle();
        bundle.putString("from_page", "search");
        bundle.putBoolean("is_setImage", false);
        // The adapter's items are copied into a new list, so the detail screen gets its own list
        // rather than the adapter's live one.
        WallpaperDetailActivity.startDetail(view.fragment, bundle, new ArrayList<>(adapter.items), wallpaper, 1010);
    }
}
