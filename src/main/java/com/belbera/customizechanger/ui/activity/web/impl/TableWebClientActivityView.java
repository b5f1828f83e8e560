/*
 * Web client view that rebuilds its toolbar on each theme event, showing the back button and the
 * presenter's page title, and registers the activity with ThemeManager before the base binding
 * runs.
 */
package com.belbera.customizechanger.ui.activity.web.impl;

import android.content.res.Configuration;

import ij.DeviceUtils;

import theme.ThemeManager;


public class TableWebClientActivityView extends WebClientActivityView {
    @Override
    public void changeTitleColor(boolean drakMode, Configuration configuration) {

    }

    @Override
    public void onEvent(ThemeManager event) {
        updateToolbar();
    }

    @Override
    public void updateToolbar() {
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(presenter.pageTitle);
        // Status bar space is dropped only for an immersive theme on a tablet or large screen. An
        // immersive theme on a phone, or any non-immersive theme, keeps it.
        if (ThemeManager.getInstance().isImmersive(activity)) {
            if (DeviceUtils.isTablet() ||
                    DeviceUtils.isLargeScreen()) {
                mToolbar.setWithStatusBar(false);
            } else {
                mToolbar.setWithStatusBar(true);
            }
        } else {
            mToolbar.setWithStatusBar(true);
        }
    }

    @Override
    public void bindViews() {
        ThemeManager.getInstance().register(activity);
        super.bindViews();
    }
}
