/*
 * Builds each tab's custom view for a TabLayoutMediator by inflating a tab layout and writing the
 * name of the category at the tab's position. The name comes from the same presenter list
 * StylePagerAdapter pages over, so labels and pages line up by index. A null root means the
 * layout's root parameters are not applied.
 */
package ui.style;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.ui.fragment.frametxtab.impl.TextStyleFragmentView;

public final class StyleTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TextStyleFragmentView fragment;

    public StyleTabConfigurator(TextStyleFragmentView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        View view = LayoutInflater.from(fragment.requireActivity())
                .inflate(2131558611, null);
        ((TextView) view.findViewById(2131362919))
                .setText(((Category) fragment.presenter.getCategoryItems().get(position)).getName());
        tab.setCustomView(view);
    }
}
