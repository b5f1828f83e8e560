package com.base.aicreater.module.airecord;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.base.aicreater.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Styles the custom view of each tab through two children: the label tvCategoryName and the marker
 * viewIndicator. c does nothing.
 */
public final class TabStyleListener implements TabLayout.d_2 {

    @Override
    public final void a(TabLayout.g_2 tab) {
        final View labelView = tab != null ? tab.h : null;

        TextView textView = null;
        View indicatorView = null;
        if (labelView != null) {
            textView = labelView.findViewById(R.id.tvCategoryName);
        }

        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (textView != null) {
            textView.setTextColor(Color.BLACK);
        }

        if (tab != null) {
            TabLayout.g_2 selectedTab = tab;
            View customView = selectedTab.h;
            if (customView != null) {
                indicatorView = customView.findViewById(R.id.viewIndicator);
            }
        }

        if (indicatorView != null) {
            indicatorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        View labelView = tab.h;
        TextView textView = null;
        View indicatorView = null;
        if (labelView != null) {
            textView = labelView.findViewById(R.id.tvCategoryName);
        }

        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT);
        }

        if (textView != null) {
            textView.setTextColor(Color.parseColor("#808080"));
        }

        labelView = tab.h;
        if (labelView != null) {
            indicatorView = labelView.findViewById(R.id.viewIndicator);
        }

        if (indicatorView != null) {
            indicatorView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
    }
}
