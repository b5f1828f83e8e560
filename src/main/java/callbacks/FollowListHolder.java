package callbacks;

import app.follow.FollowListAdapter;
import app.wallpaper.adapter.WallpaperAdapter;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.tag.impl.TagWpFragmentView;

/**
 * List listeners the compiler merged into one class; kind tells whose list it serves. The followed-creators
 * list (kind 6) reads the view back through FollowItemClickListener; the tag's wallpapers (kind 7) open the
 * picked wallpaper.
 */
public final class FollowListHolder implements FollowListAdapter.OnFollowActionListener,
        WallpaperAdapter.WallpaperSelectedListener {
    public final Object view;
    public final int kind;

    public FollowListHolder(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onWallpaperSelected(WallpaperBean wallpaperBean, int position) {
        if (kind == 7) {
            ((TagWpFragmentView) view).presenter.showWallpaper(wallpaperBean);
        }
    }
}
