package exploreaction;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.DiscoverBean;
import com.belbera.customizechanger.ui.fragment.explore.impl.ExploreView;

/**
 * Keeps the type tabs in step with the list: a scroll by the user marks the tab of the type row on top (the
 * banner row, when there is one, is row 0); the scroll a tab tap started ends the tap's scrolling.
 */
public final class ExploreScrollListener extends RecyclerView.OnScrollListener {
    public final ExploreView view;

    public ExploreScrollListener(ExploreView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            view.isTabScrolling = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (view.isTabScrolling || view.mTabLayout == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int top = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        DiscoverBean bean = view.presenter.getDiscoverBean();
        int index = bean != null && bean.getBanner() != null && !bean.getBanner().isEmpty() ? top - 1 : top;
        if (index >= 0 && index < view.mTabLayout.getTabCount() && index != view.mTabLayout.getSelectedTabPosition()) {
            view.mTabLayout.setScrollPosition(index, 0f, true);
        }
    }
}
