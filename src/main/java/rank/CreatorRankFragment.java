package rank;

import base.BaseFragment;

import cheermvp.CheerRankPresenter;

import com.belbera.customizechanger.ui.fragment.cheerrank.impl.CheerRankFragmentView;
import com.belbera.customizechanger.ui.fragment.cheerrank.impl.TableCheerRankFragmentView;

import presenter.ActivityPresenter;

import util.ActivityUtils;

/**
 * One cheer rank list (arguments: "rank_type" 0 this week, 1 all time; "creator_id", "wallpaper_id"; or "type"
 * "creator" for a creator's all-time rank).
 */
public final class CreatorRankFragment extends BaseFragment<CheerRankFragmentView> {

    @Override
    public ActivityPresenter createPresenter() {
        return new CheerRankPresenter(getArguments());
    }

    /** Back on the list (from the login its Cheer opened, say): the user's own line follows the account. */
    @Override
    public void onResume() {
        super.onResume();
        view.initHeader();
        view.presenter.loadMineRank();
    }

    @Override
    public Class<?> getViewClass() {
        return ActivityUtils.isTablet(requireContext()) ? TableCheerRankFragmentView.class : CheerRankFragmentView.class;
    }
}
