/*
 * Hosts the text style tabs: a ViewPager2 whose pages come from StylePagerAdapter, linked to a
 * TabLayout through TabLayoutMediator. StyleTabConfigurator builds each tab, and StyleTabListener
 * reacts to tab selection. updateTabStyle marks a tab's title as selected and bold, or as plain.
 */
package com.belbera.customizechanger.ui.fragment.frametxtab.impl;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.belbera.customizechanger.R;

import ui.PresenterFragment;

import picker.contract.CategoryListView;

import ui.style.StylePagerAdapter;
import ui.style.StyleTabConfigurator;
import ui.style.StyleTabListener;

public class TextStyleFragmentView extends PresenterFragment<CategoryListView> {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    public StylePagerAdapter pagerAdapter;

    @Override
    public final void onViewCreated() {
        // The adapter is created only once and is reused when the view is created again.
        if(pagerAdapter == null){
            pagerAdapter = new StylePagerAdapter(this, getActivityOrNull());
        }
        viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, new StyleTabConfigurator(this)).attach();
        tabLayout.addOnTabSelectedListener(new StyleTabListener(this));
        // With a limit of 4, up to four pages on each side of the current one stay created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
    }
    @Override
    public final int getLayoutId() {
        return 2131558607;
    }

    /**
     * The tab must have a custom view containing the title StyleTabConfigurator fills (2131362919).
     * A selected tab is shown bold.
     */
    public static void updateTabStyle(TextStyleFragmentView view, TabLayout.Tab tab, boolean show){
        TextView title = (TextView) tab.getCustomView().findViewById(2131362919);
        title.setSelected(show);

        if(show){
            title.setTypeface(Typeface.DEFAULT_BOLD);
        }else{
            title.setTypeface(Typeface.DEFAULT);
        }
    }
}
