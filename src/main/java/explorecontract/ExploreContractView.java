package explorecontract;

import com.belbera.customizechanger.bean.DiscoverBean;
import com.belbera.customizechanger.bean.LayoutState;

/** What the explore presenter asks of its view: a load state, and the page once it came. */
public interface ExploreContractView {
    void showState(LayoutState layoutState);

    void showDiscover(DiscoverBean discoverBean);
}
