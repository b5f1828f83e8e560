/*
 * Picks the view class at runtime, the tablet subclass when the device reports as a tablet, and
 * pairs either view with a new CreatorRecommendPresenter.
 */
package rf;

import base.BaseFragment;

import com.belbera.customizechanger.ui.fragment.creator_recommend.impl.CreatorRecommendFragmentView;
import com.belbera.customizechanger.ui.fragment.creator_recommend.impl.TabCreatorRecommendFragmentView;

import presenter.ActivityPresenter;
import recommendcontract.CreatorRecommendPresenter;
import util.ActivityUtils;

/** The recommended creators page: its view (the tablet one on a tablet) and its presenter. */
public class CreatorRecommendFragment extends BaseFragment<CreatorRecommendFragmentView> {

    @Override
    public Class<?> getViewClass() {
        // Checked through requireContext(), so this must run while the fragment is attached, or it
        // throws.
        return ActivityUtils.isTablet(requireContext()) ? TabCreatorRecommendFragmentView.class : CreatorRecommendFragmentView.class;
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new CreatorRecommendPresenter();
    }
}
