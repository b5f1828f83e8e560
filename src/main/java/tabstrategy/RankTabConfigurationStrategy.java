/*
 * Names each rank tab from types by position; types must hold at least one entry per page, or
 * configuring a tab throws ArrayIndexOutOfBoundsException.
 */
package tabstrategy;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** The rank tabs' titles: the rank types. */
public final class RankTabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] types;

    public RankTabConfigurationStrategy(String[] types) {
        this.types = types;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(types[position]);
    }
}
