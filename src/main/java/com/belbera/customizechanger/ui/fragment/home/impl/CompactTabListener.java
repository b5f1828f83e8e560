package com.belbera.customizechanger.ui.fragment.home.impl;

import android.graphics.Typeface;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.widget.TabTextView;

/**
 * Compact tab listener: a sets 14sp bold, b resets to 13sp plain, and c does nothing.
 */
public final class CompactTabListener implements TabLayout.d_2 {
    @Override
    public final void a(TabLayout.g_2 tab) {
        View tabView = tab.e;
        // Tabs with no tab.e view are skipped, so tab.e may be null here.
        if (tabView == null) {
            return;
        }
        TabTextView title = tabView.findViewById(2131362919);
        title.setTextSize(14);
        title.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        View tabView = tab.e;
        if (tabView == null) {
            return;
        }
        TabTextView title = tabView.findViewById(2131362919);
        // 13sp plain matches the size that CategoryTabConfigurator gives new tabs.
        title.setTextSize(13);
        title.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {

    }
}
