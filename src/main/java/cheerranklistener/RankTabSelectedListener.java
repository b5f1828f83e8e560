/*
 * Sets a rank tab's title bold when the tab becomes selected and plain when it loses selection;
 * reselecting a tab changes nothing.
 */
package cheerranklistener;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/** The selected rank tab's title is bold, the others plain. */
public final class RankTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        bold(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        bold(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Only direct children of the tab's view are checked and only TextView ones restyled, so a
     * TextView nested deeper stays as it was.
     */
    static void bold(TabLayout.Tab tab, boolean bold) {
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            if (tab.view.getChildAt(i) instanceof TextView) {
                ((TextView) tab.view.getChildAt(i)).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }
}
