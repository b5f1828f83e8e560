/*
 * Tablet variant of the creator cheer rank view. It leaves multi-window changes unhandled, repeats
 * toolbar setup when the theme changes, and adds a status bar decision after the parent's toolbar
 * setup.
 */
package com.belbera.customizechanger.ui.activity.cheerrank.impl;

import android.content.res.Configuration;

import theme.ThemeManager;

import utils.DeviceUtils;

public final class TableCreatorCheerRankActivityView extends CreatorCheerRankActivityView {
    @Override
    public void onMultiWindowChanged(boolean isIsInMultiWindowMode, Configuration newConfig) {
    }

    @Override
    public void onThemeChanged(ThemeManager theme) {
        setupToolbar();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // The toolbar spans the status bar except for an immersive theme on a pad or foldable. For
        // example, immersive on a pad gives false || (false && …) = false.
        getToolbar().setWithStatusBar((!ThemeManager.getInstance().isImmersive(activity)) || (!DeviceUtils.isPad() && !DeviceUtils.isFoldable()));
    }
}
