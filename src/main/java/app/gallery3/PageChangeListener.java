/*
 * When the ViewPager settles on a new page, each child fragment of the host that is in
 * single-select mode and has a selection redraws its selected item. Every child fragment is cast
 * to OnlineMediaFragment, so the host's child manager must hold only that type.
 */
package app.gallery3;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final PickerOnlineFragment host;

    public PageChangeListener(PickerOnlineFragment fragment) {
        host = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {
        for (Fragment f: host.getChildFragmentManager().getFragments()) {
            OnlineMediaFragment OnlineMediaFragment = (OnlineMediaFragment) f;
            if (OnlineMediaFragment.selectedItemPosition >= 0) {
                if (OnlineMediaFragment.config.singleSelect) {
                    OnlineMediaFragment.adapter.notifyItemChanged(OnlineMediaFragment.selectedItemPosition);
                }
            }
        }
    }
}
