/*
 * Picks the icon for a creator detail view's rotation tool button from the shared
 * ScreenOrientationHelper state; refreshIcon ignores its argument and re-derives the icon through
 * getIconResId.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.app.Activity;

import com.belbera.customizechanger.R;

import p8.ScreenOrientationHelper;
import theme.ThemeManager;
import x8.WindowModeChecker;

public class CreatorTableDetailView extends CreatorDetailView {


    @Override
    public void refreshIcon(ScreenOrientationHelper helper) {
        mToolRootView.setImageResource(getIconResId());
    }

    @Override
    public int getIconResId() {
        Activity activity = getActivity();
        if (activity == null) return R.drawable.ic_btn_rotate_forever;
        ScreenOrientationHelper helper = ScreenOrientationHelper.getInstance();
        // A locked orientation shows the permanent-rotation icon, unless WindowModeChecker reports
        // active.
        if (helper.isLocked(getActivity()) && !WindowModeChecker.isActive(getActivity()))
            return R.drawable.ic_btn_rotate_forever;

        // Only setting 0 lets the orientation mode decide: either tablet mode gives the rotate
        // icon, and any other mode gives unrotate.
        if (helper.orientationSetting == 0) {
            int mode = ScreenOrientationHelper.getInstance().getOrientationMode(getActivity());
            return mode != ThemeManager.MODE_TABLET_NARROW && mode != ThemeManager.MODE_TABLET ? R.drawable.ic_btn_unrotate : R.drawable.ic_btn_rotate;
        }
        // Any non-zero setting falls through to the permanent-rotation icon.
        return R.drawable.ic_btn_rotate_forever;
    }

}
