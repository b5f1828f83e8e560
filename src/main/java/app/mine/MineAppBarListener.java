/*
 * Fades the mine fragment view's status bar and title in as the app bar collapses, setting both
 * alphas from how far the bar has scrolled.
 */
package app.mine;

import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView;

public final class MineAppBarListener implements AppBarLayout.OnOffsetChangedListener {

    public final MineFragmentView view;

    public MineAppBarListener(MineFragmentView view) {
        this.view = view;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The alpha is the scrolled fraction of the range. An offset of -150 with a total scroll
        // range of 300 gives 0.5, fully collapsed gives 1, and fully expanded gives 0.
        float alpha = Math.abs(verticalOffset * 1.0F) / appBarLayout.getTotalScrollRange();
        view.mStatubar.setAlpha(alpha);
        view.mTitle.setAlpha(alpha);
    }
}
