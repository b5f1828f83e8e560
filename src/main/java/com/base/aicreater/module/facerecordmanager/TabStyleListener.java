/*
 * Styles tabs whose custom view holds a category name text view and an indicator view. The
 * selected tab gets bold black text and a visible indicator, and an unselected tab gets regular
 * grey text and an invisible indicator. Each child lookup is guarded, so a custom view without one
 * of the two children only skips that part of the styling. Reselecting a tab leaves its style
 * unchanged.
 */
package com.base.aicreater.module.facerecordmanager;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.base.aicreater.R;
import com.google.android.material.tabs.TabLayout;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    /**
     * Accepts a null tab or a tab with no custom view, and changes nothing in either case.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView textView;
        View view;
        if (tab == null || (view = tab.getCustomView()) == null) {
            textView = null;
        } else {
            textView = (TextView) view.findViewById(R.id.tvCategoryName);
        }
        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (textView != null) {
            textView.setTextColor(Color.BLACK);
        }
        View view2 = null;
        if (tab != null) {
            View view3 = tab.getCustomView();
            if (view3 != null) {
                view2 = view3.findViewById(R.id.viewIndicator);
            }
        }
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes onTabSelected. INVISIBLE rather than GONE keeps the indicator's space in the layout,
     * so the tab's size stays the same when it is deselected.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView;
        View view = tab.getCustomView();
        View view2 = null;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.tvCategoryName);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT);
        }
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#808080"));
        }
        View view3 = tab.getCustomView();
        if (view3 != null) {
            view2 = view3.findViewById(R.id.viewIndicator);
        }
        if (view2 != null) {
            view2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reselection changes nothing, so the style set on selection stays.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
