package app.ui.taglist;

import app.permission.PermissionFragment;
import app.tag.wallpaper.TagWallpaperPresenter;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.ui.fragment.tag.impl.TagWpFragmentView;

/**
 * The wallpapers of one tag, the page TagWpActivity shows (its view restores the tag from the arguments).
 */
public final class TagListFragment extends PermissionFragment<TagWpFragmentView> {

    public TagWallpaperPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        if (presenter == null) {
            presenter = new TagWallpaperPresenter();
        }
        return presenter;
    }
}
