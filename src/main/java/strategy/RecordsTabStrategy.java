/*
 * Sets up each tab that TabLayoutMediator creates for the records pages. It inflates a custom
 * view, puts titles[position] in it, and passes selected=true only for position 0.
 */
package strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.records.impl.RecordsCenterView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Each records tab gets a title view holding its title; the first starts selected. */
public final class RecordsTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final RecordsCenterView view;
    public final String[] titles;

    public RecordsTabStrategy(RecordsCenterView view, String[] titles) {
        this.view = view;
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Inflated with no parent, so the root's layout params are not applied. titles needs an
        // entry for every page, or the lookup below throws.
        View custom = LayoutInflater.from(view.context).inflate(R.layout.item_records_tab, null);
        ((TextView) custom.findViewById(R.id.records_tab_title)).setText(titles[position]);
        tab.setCustomView(custom);
        RecordsCenterView.setTabSelected(view, tab, position == 0);
    }
}
