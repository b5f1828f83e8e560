/*
 * Tablet or fold variant of the preference info list that rebuilds its grid when the window's span
 * changes.
 */
package com.belbera.customizechanger.ui.fragment.perfect.impl;

import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.GridLayoutManager;

import preference.InfoSpanSizeLookup;

import theme.ThemeManager;

/**
 * Adaptive pad or fold mode
 */
public final class TablePreferenceInfoView extends PreferenceInfoView {

    public int columnCount = 1;

    @Override
    public void onSpanChanged(ThemeManager themeManager) {
        // Constraints are reapplied on every call, before either early return.
        applyLayoutConstraints();

        ThemeManager themeManager2 = ThemeManager.getInstance();
        themeManager2.refresh(getHostActivity());
        columnCount = themeManager2.mode;

        if (themeManager == null) {
            return;
        }

        int newSpanCount = SpanCountAndProfileEventHelper.spanCount(getHostActivity(), baseSpanCount);
        // columnCount was just taken from the refreshed singleton, so this compares the argument's
        // mode with that fresh value, not with one saved from an earlier call.
        if (spanCount == newSpanCount && columnCount == themeManager.mode) {
            return ;
        }

        spanCount = newSpanCount;

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostActivity(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new InfoSpanSizeLookup(this));
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(gridLayoutManager);
        }
    }
}
