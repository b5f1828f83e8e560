package mine;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;

import app.mine.MineWallpaperPresenter;
import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

/**
 * Host of one list of the user's wallpapers (browse history, favorites, downloads): its view is
 * MineWallpaperFragmentView, its presenter MineWallpaperPresenter, which gets the "category"
 * argument its starters put in.
 */
public class MineWallpaperFragment extends PermissionFragment<MineWallpaperFragmentView> {

    public MineWallpaperPresenter presenter = null;

    @Override
    public MvpView getPresenter() {
        if (this.presenter == null) {
            this.presenter = new MineWallpaperPresenter();
            if (getArguments() != null) {
                this.presenter.category = (Category) getArguments().getParcelable("category");
            }
        }
        return this.presenter;
    }
}
