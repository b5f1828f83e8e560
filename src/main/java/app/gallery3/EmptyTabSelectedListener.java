/*
 * A tab listener whose three callbacks all do nothing, so registering it gives no reaction to tab
 * selection, unselection or reselection.
 */
package app.gallery3;

import com.google.android.material.tabs.TabLayout;

public final class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
