/*
 * Sets up each tab that a TabLayoutMediator asks for from a list of Category objects. Each tab
 * gets a custom title view at size 13 showing the category name, and the tab at position 0 is
 * bold. The position of a default-page category is written into a one-slot array that the caller
 * reads after the tabs are built.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.graphics.Typeface;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.bean.Category;
import com.media.picker.widget.TabTextView;

import java.util.List;

public final class CategoryTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final List categories;
    public final int[] defaultPageIndex;

    public CategoryTabConfigurator(List categoryList, int[] defaultPageIndex) {
        this.categories = categoryList;
        this.defaultPageIndex = defaultPageIndex;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(2131558807);
        // The custom view is read with no null check here, right after setCustomView.
        TabTextView title = tab.getCustomView().findViewById(2131362919);
        title.setTextSize(13);
        title.setText(((Category) categories.get(position)).getName());
        if (((Category) categories.get(position)).isDefaultPage()) {
            // A later flagged category overwrites an earlier one, so the last flagged position
            // wins; with none flagged the slot keeps whatever the caller put there.
            defaultPageIndex[0] = position;
        }
        if (position == 0) {
            title.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
