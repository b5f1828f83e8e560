package exploreaction;

import com.belbera.customizechanger.ui.fragment.explore.impl.ExploreView;

/** The explore tab's runnables: 0 the toolbar's search button, 1 the tabs' exposure once they are laid out. */
public final class ExploreDelayedAction implements Runnable {
    public final ExploreView view;
    public final int which;

    public ExploreDelayedAction(ExploreView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 0) {
            ExploreClickListener.openSearch(view);
        } else if (view.tabController != null && view.mTabLayout != null) {
            view.tabController.reportTabs(view.mTabLayout);
        }
    }
}
