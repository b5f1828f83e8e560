/*
 * Turns the parent result page's pager to one section's tab when that section's "view all" is
 * tapped.
 */
package searchhelper;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.ui.fragment.search.child.searchall.impl.SearchAllFragmentView;

import labelcard.PlaybackOwner;

/** A section's "view all": the result page turns to that tab (0 wallpapers, 1 creators, 2 tags). */
public final class ViewAllListener implements View.OnClickListener {

    private final SearchAllFragmentView view;
    private final int type;

    public ViewAllListener(SearchAllFragmentView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        Fragment parent = view.fragment.getParentFragment();
        // Nothing happens unless the parent is a PlaybackOwner with a pager. The page index is
        // type plus one, so type 0 turns to page 1.
        if (parent instanceof PlaybackOwner && ((PlaybackOwner) parent).getMvpView().mViewPager != null) {
            ((PlaybackOwner) parent).getMvpView().mViewPager.setCurrentItem(type + 1);
        }
    }
}
