/*
 * Configures each tab from a TabLayoutMediator with the item_tab_face_manage layout and labels it
 * with the name at the tab's position. Both type branches do exactly the same thing, so type does
 * not change the result.
 */
package app.ui.click;

import android.widget.TextView;

import kotlin.jvm.internal.Ref;

import com.base.aicreater.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;
    /**
     * Read through the reference when each tab is configured, so the list held at that moment is
     * used; a position beyond its size throws IndexOutOfBoundsException.
     */
    public final Ref.ObjectRef tabNames;

    public TabConfigurator(int type, Ref.ObjectRef tabNames) {
        this.type = type;
        this.tabNames = tabNames;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (type) {
            case 0:
            {
                Ref.ObjectRef tabNames = this.tabNames;
                tab.setCustomView(R.layout.item_tab_face_manage);
                ((TextView) tab.getCustomView().findViewById(R.id.tvCategoryName)).setText((CharSequence)
                        ((List) tabNames.element).get(position));
                return;
            }
            default:
            {
                Ref.ObjectRef tabNames = this.tabNames;
                tab.setCustomView(R.layout.item_tab_face_manage);
                ((TextView) tab.getCustomView().findViewById(R.id.tvCategoryName)).setText((CharSequence)
                        ((List) tabNames.element).get(position));
                return;
            }
        }
    }
}
