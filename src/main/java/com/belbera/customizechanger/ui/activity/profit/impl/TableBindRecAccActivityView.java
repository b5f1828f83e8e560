/*
 * Multi-window variant of the binding form that shows or hides mIvDecorate by the value
 * SpanCountAndProfileEventHelper.wallpaperSpanCount returns for the activity. setupViews records
 * that value and the ThemeManager mode after the base setup, and onScreenConfigChanged
 * re-evaluates visibility when either differs from the recorded value.
 */
package com.belbera.customizechanger.ui.activity.profit.impl;

import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.widget.SpanCountAndProfileEventHelper;

import theme.ThemeManager;

public class TableBindRecAccActivityView extends BindRecAccActivityView {

    /* Variables */
    public int orientation = 2;
    public int layoutMode = 1;

    @Override
    public void onMultiWindowModeChanged(
        boolean isToMiniMultiWindowMode, Configuration newConfig) {
        // no need to implement
    }

    @Override
    public void onScreenConfigChanged(ThemeManager themeManager) {
        int currentOrientation = SpanCountAndProfileEventHelper.wallpaperSpanCount(activity);
        if (orientation != currentOrientation
            || layoutMode != themeManager.mode) {
            orientation = currentOrientation;
            updateDecorateVisibility();
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.init(activity);
        layoutMode = themeManager.mode;
        orientation = SpanCountAndProfileEventHelper.wallpaperSpanCount(activity);
        updateDecorateVisibility();
    }

    public final void updateDecorateVisibility() {
        // A value of 2 hides the image but keeps its space (INVISIBLE, not GONE); any other value
        // shows it.
        if (orientation == 2) {
            mIvDecorate.setVisibility(View.INVISIBLE);
        } else {
            mIvDecorate.setVisibility(View.VISIBLE);
        }
    }
}
