/*
 * Switches the favourites pager to the tapped tab: it restyles the tab strip first, then moves mVp
 * without the smooth-scroll animation.
 */
package minehelper;

import android.view.View;

import com.belbera.customizechanger.ui.fragment.mine.impl.MineCollectFragmentView;

/** The favourites pager's tab taps: tab 0 the wallpapers, tab 1 the folders. */
public final class CollectTabClickListener implements View.OnClickListener {
    public final MineCollectFragmentView view;
    public final int tab;

    public CollectTabClickListener(MineCollectFragmentView view, int tab) {
        this.view = view;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        view.updateTabStyle(tab);
        // The tab index doubles as the pager position, matching CollectPagerAdapter's page order.
        view.mVp.setCurrentItem(tab, false);
    }
}
