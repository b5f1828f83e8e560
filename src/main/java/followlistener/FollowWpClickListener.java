package followlistener;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.follow.view.FollowWpListLayout;

import followadapter.FollowWpAdapter;

/** The follow list's wallpaper gestures: 0 a tap (its detail opens), 1 a long press (left to the list's drag-out). */
public final class FollowWpClickListener implements FollowWpAdapter.OnItemClickListener, FollowWpAdapter.OnItemLongClickListener {

    public final FollowWpListLayout layout;
    public final int type;

    public FollowWpClickListener(FollowWpListLayout layout, int type) {
        this.layout = layout;
        this.type = type;
    }

    @Override
    public void onItemClick(WallpaperBean data, int position) {
        FollowWpListLayout.handleItemClick(layout, data, position);
    }

    @Override
    public boolean onItemLongClick(WallpaperBean data, int position) {
        return false;
    }
}
