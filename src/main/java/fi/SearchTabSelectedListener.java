/*
 * Logs an analytics event with the chosen tab's zero-based position each time a search result tab
 * becomes selected; unselecting and reselecting a tab do nothing.
 */
package fi;

import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;
import com.google.android.material.tabs.TabLayout;

import analytics.EventTracker;

/** Reports the result tab the user picks. */
public final class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Bundle b = new Bundle();
        b.putInt("tab", tab.getPosition());
        EventTracker.logEvent(MWApplication.instance, "search_tab_click", b);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
