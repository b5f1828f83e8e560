/*
 * Restyles a tab's custom title as the selection moves. The selected tab gets bold text at size
 * 14, and the tab losing selection returns to regular text at 13, the size CategoryTabConfigurator
 * gives every title at first.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.graphics.Typeface;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.media.picker.widget.TabTextView;

public final class CompactTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        // Tabs with no custom view are skipped, so it may be null here.
        if (tabView == null) {
            return;
        }
        TabTextView title = tabView.findViewById(2131362919);
        title.setTextSize(14);
        title.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView == null) {
            return;
        }
        TabTextView title = tabView.findViewById(2131362919);
        title.setTextSize(13);
        title.setTypeface(Typeface.DEFAULT);
    }

    /**
     * The selected style already applies on reselection, so nothing needs to change.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
