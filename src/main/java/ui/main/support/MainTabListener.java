/*
 * Tab listener for the main screen: a selection is passed to the activity view by position, and
 * the tab's label switches to bold when selected and back to the default typeface when unselected,
 * while reselection does nothing.
 */
package ui.main.support;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.impl.MainActivityView;

public final class MainTabListener implements TabLayout.OnTabSelectedListener
{
    public final MainActivityView activityView;

    @Override
    public final void onTabSelected(TabLayout.Tab tab)
    {
        activityView.selectTab(tab.getPosition());
        // Each tab needs a custom view with a TextView whose id is tv_tab, since the lookup result
        // is cast and used without a null check.
        TextView v = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
        v.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab)
    {
        TextView v = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
        v.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    public MainTabListener(MainActivityView activityView)
    {
        this.activityView = activityView;
    }
}
