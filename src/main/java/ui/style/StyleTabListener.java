/*
 * Forwards tab selection changes to TextStyleFragmentView.updateTabStyle, passing true for the tab
 * being selected and false for the tab being left. Reselecting a tab does nothing.
 */
package ui.style;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.ui.fragment.frametxtab.impl.TextStyleFragmentView;

public final class StyleTabListener implements TabLayout.OnTabSelectedListener {
    public final TextStyleFragmentView fragment;

    public StyleTabListener(TextStyleFragmentView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextStyleFragmentView.updateTabStyle(fragment, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextStyleFragmentView.updateTabStyle(fragment, tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
