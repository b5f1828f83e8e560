package minecollect;

import com.belbera.customizechanger.ui.fragment.mine.impl.MineCollectFragmentView;

import base.BaseFragment;
import presenter.ActivityPresenter;

/** Host of the Me tab's favourites pager (favourite wallpapers and folders); its arguments go to the pages. */
public class MineCollectFragment extends BaseFragment<MineCollectFragmentView> {
    @Override
    public ActivityPresenter createPresenter() {
        CollectPresenterImpl presenter = new CollectPresenterImpl();
        presenter.arguments = getArguments();
        return presenter;
    }
}
