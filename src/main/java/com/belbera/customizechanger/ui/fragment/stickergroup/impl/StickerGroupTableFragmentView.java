/*
 * StickerGroupFragmentView subclass that refreshes the theme's column count before each span
 * update and swaps in a new grid layout manager when the theme changes.
 */
package com.belbera.customizechanger.ui.fragment.stickergroup.impl;

import android.app.Activity;

import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.GridLayoutManager;

import theme.ThemeManager;

public final class StickerGroupTableFragmentView extends StickerGroupFragmentView {

    @Override
    public void updateSpanCount() {
        ThemeManager.getInstance().refreshColumnCount(getActivity());
        super.updateSpanCount();
    }

    @Override
    public void setVisibleToUser(boolean isVisibleToUser) {

    }

    @Override
    public void onThemeChanged(ThemeManager themeManager) {
        Activity activity = getActivity();
        // Nothing changes without an attached activity or a theme manager; themeManager is only
        // null-checked here.
        if (activity == null || themeManager == null) {
            return;
        }

        int COLUMN_COUNT = SpanCountAndProfileEventHelper.stickerGroupSpanCount(activity);

        // A fresh vertical, non-reversed GridLayoutManager replaces the current one, installed
        // only when recyclerView exists.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), COLUMN_COUNT, GridLayoutManager.VERTICAL, false);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(mLayoutManager);
        }
    }

}
