/*
 * Tablet-aware variant of CreatorDetailView for the creator header. refreshHeader applies
 * status-bar padding, then loads the creator avatar into mToolRootView with a placeholder from
 * getDefaultImageRes. applyStatusBarPadding defers to the parent except in tablet mode on a pad or
 * foldable, where it collapses the status-bar spacer and fixes the top area's height.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.view.ViewGroup;

import com.belbera.customizechanger.R;

import utils.DeviceUtils;

import util.ActivityUtils;

import app.imageload.ImageLoader;

import theme.ThemeManager;

public class CreatorTableDetailFragmentView extends CreatorDetailView {
    @Override
    public void refreshHeader(ThemeManager themeManager) {
        applyStatusBarPadding();
        // With no creator yet, only the padding is applied and no image is loaded.
        if (presenter.getCreator() != null) {
            String avatar = presenter.getCreator().getCreatorAvatar();
            ImageLoader.loadImage(getHostActivity(), avatar,
                    getDefaultImageRes(), 22, 4, mToolRootView);
        }
    }

    @Override
    public int getDefaultImageRes() {
        // This first placeholder is kept when there is no host, when the app is in tablet mode and
        // not landscape, or when themeMode is not 0. For example, tablet mode in portrait returns
        // it unchanged.
        int imageRes = 2131231535;
        if (getHostActivity() != null && (!ThemeManager.getInstance().isTabletMode(getHostActivity())
                || ActivityUtils.isLandscape(getHostActivity()))) {
            ThemeManager themeManager = ThemeManager.getInstance();
            // Without a fixed theme mode, pick the placeholder from the current theme type
            if (themeManager.themeMode == 0) {
                int theme = themeManager.getThemeType(getHostActivity());
                // The two tablet theme types get one placeholder, and every other type gets the
                // other.
                imageRes = theme != ThemeManager.MODE_TABLET_NARROW && theme != ThemeManager.MODE_TABLET ? 2131231537 : 2131231538;
            }
        }
        return imageRes;
    }

    @Override
    public void applyStatusBarPadding() {
        if (!ThemeManager.getInstance().isTabletMode(getHostActivity()) || (!DeviceUtils.isPad() && !DeviceUtils.isFoldScreen())) {
            super.applyStatusBarPadding();
        } else if (mStatusBarView != null) {
            ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
            // A zero height hides the status-bar spacer instead of padding for it.
            layoutParams.height = 0;
            mStatusBarView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams topLayoutParams = mTopAra.getLayoutParams();
            // getDimension returns pixels as a float; the cast truncates it.
            topLayoutParams.height = (int) getHostActivity().getResources().getDimension(R.dimen.common_space_65dp);
            mTopAra.setLayoutParams(topLayoutParams);
        }
    }
}
