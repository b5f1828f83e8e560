/*
 * Tablet or fold variant of the preference settings list that swaps in a new grid layout manager
 * when the window's span changes.
 */
package com.belbera.customizechanger.ui.fragment.perfect.impl;

import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.GridLayoutManager;

import preference.SettingSpanSizeLookup;

import theme.ThemeManager;

/**
 * Adaptive pad or fold mode
 */
public final class TablePreferenceSettingFragmentView extends PreferenceSettingFragmentView {

    public int columnCount = 1;

    @Override
    public void onSpanChanged(ThemeManager themeManager) {
        ThemeManager themeManager2 = ThemeManager.getInstance();
        themeManager2.refresh(getHostActivity());
        columnCount = themeManager2.mode;

        // A null ThemeManager argument stops here, after columnCount has already been refreshed.
        if (themeManager == null) {
            return;
        }

        int newSpanCount = SpanCountAndProfileEventHelper.spanCount(getHostActivity(), defaultSpanCount);
        if (spanCount == newSpanCount && columnCount == themeManager.mode) {
            return ;
        }

        spanCount = newSpanCount;
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostActivity(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new SettingSpanSizeLookup(this));
        // The grid and its span lookup are built even when the list is not bound; they are
        // installed only when it is.
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(gridLayoutManager);
        }
    }
}
