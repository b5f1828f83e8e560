/*
 * Styles TabLayout tabs by their custom view: a selected tab gets bold black text and a visible
 * indicator, and an unselected tab gets normal grey text and an invisible indicator.
 */
package com.base.aicreater.module.airecord;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.base.aicreater.R;
import com.google.android.material.tabs.TabLayout;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Every step is null-guarded, so a null tab or a tab without a custom view is ignored.
        final View labelView = tab != null ? tab.getCustomView() : null;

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
            TabLayout.Tab selectedTab = tab;
            View customView = selectedTab.getCustomView();
            if (customView != null) {
                indicatorView = customView.findViewById(R.id.viewIndicator);
            }
        }

        if (indicatorView != null) {
            // The indicator is looked up again from the tab's custom view, separately from the
            // label lookup.
            indicatorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // This method has no null check on tab, so it must be called with a non-null tab.
        View labelView = tab.getCustomView();
        TextView textView = null;
        View indicatorView = null;
        if (labelView != null) {
            textView = labelView.findViewById(R.id.tvCategoryName);
        }

        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT);
        }

        if (textView != null) {
            // Unselected labels use a mid grey, a hex color parsed on every call.
            textView.setTextColor(Color.parseColor("#808080"));
        }

        labelView = tab.getCustomView();
        if (labelView != null) {
            indicatorView = labelView.findViewById(R.id.viewIndicator);
        }

        if (indicatorView != null) {
            // INVISIBLE, not GONE, so the indicator still takes up space and the tab's layout does
            // not shift when selection changes.
            indicatorView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
