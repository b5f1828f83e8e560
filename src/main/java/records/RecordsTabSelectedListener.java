/*
 * Forwards TabLayout selection changes to RecordsCenterView's static setTabSelected, passing true
 * for the newly selected tab and false for the tab left.
 */
package records;

import com.belbera.customizechanger.ui.activity.records.impl.RecordsCenterView;
import com.google.android.material.tabs.TabLayout;

/** The selected records tab's title is marked selected (bold), the others not. */
public final class RecordsTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RecordsCenterView view;

    public RecordsTabSelectedListener(RecordsCenterView view) {
        this.view = view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        RecordsCenterView.setTabSelected(view, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        RecordsCenterView.setTabSelected(view, tab, false);
    }

    /**
     * Tapping the current tab again changes no styling.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
