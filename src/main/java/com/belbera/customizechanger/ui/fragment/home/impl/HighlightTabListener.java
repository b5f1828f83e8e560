package com.belbera.customizechanger.ui.fragment.home.impl;

import android.graphics.Typeface;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.widget.TabTextView;

/**
 * Tab listener that enlarges the selected title: a sets 17sp bold, b resets to 14sp plain, and c
 * does nothing.
 */
public final class HighlightTabListener implements TabLayout.d_2 {
    @Override
    public final void a(TabLayout.g_2 tab) {
        View tabView = tab.e;
        // Tabs with no tab.e view are skipped, so tab.e may be null here.
        if (tabView == null) {
            return;
        }
        TabTextView title = tabView.findViewById(2131362919);
        title.setTextSize(17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
    }


    @Override
    public final void b(TabLayout.g_2 tab) {
        View tabView = tab.e;
        if (tabView == null) {
            return;
        }
        // Both callbacks look up the same view id, so the title must exist in every tab view that
        // passes the null check.
        TabTextView title = tabView.findViewById(2131362919);
        title.setTextSize(14);
        title.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {

    }
}
