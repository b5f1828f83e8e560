package minecollect;

import com.belbera.customizechanger.ui.fragment.mine.impl.MineCollectFavoritesFragmentView;

import base.BaseFragment;
import presenter.ActivityPresenter;

/** Host of the user's favourite-folder list (the favourites pager's second page). */
public class MineCollectFavoritesFragment extends BaseFragment<MineCollectFavoritesFragmentView> {
    @Override
    public ActivityPresenter createPresenter() {
        return new CollectFavoritesPresenterImpl();
    }
}
