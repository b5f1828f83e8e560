package ui.main.support;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.impl.MainActivityView;

public final class MainTabListener implements TabLayout.d_2
{
    public final MainActivityView activityView;

    /**
     * Passes the tab's d to the activity view's selectTab, then bolds the tab's label. b undoes
     * only the bold.
     */
    @Override
    public final void a(TabLayout.g_2 tab)
    {
        activityView.selectTab(tab.d);
        TextView v = (TextView) tab.e.findViewById(R.id.tab_label);
        v.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Puts the label back to the normal typeface. The activity view is not notified here.
     */
    @Override
    public final void b(TabLayout.g_2 tab)
    {
        TextView v = (TextView) tab.e.findViewById(R.id.tab_label);
        v.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {}

    public MainTabListener(MainActivityView activityView)
    {
        this.activityView = activityView;
    }
}
