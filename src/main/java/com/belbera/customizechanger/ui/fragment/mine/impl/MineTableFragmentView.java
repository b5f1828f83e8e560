/*
 * Tablet variant of the mine screen view: it rebuilds the portfolio when the span changes, and it
 * picks a theme-mode icon from the night mode, fold state and theme style.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.app.Activity;

import com.belbera.customizechanger.R;

import theme.ThemeManager;

import util.ActivityUtils;

public class MineTableFragmentView extends MineFragmentView {

    @Override
    public void onSpanChanged(ThemeManager themeManager) {
        setupPortfolio();
    }

    @Override
    public int getIconRes() {
        Activity activity = getHostActivity();
        int iconRes = R.drawable.mw_ic_theme_mode_light;
        // The dark icon needs all of these: a live activity, then day mode or a foldable device,
        // then mode 0, then a style outside the two tablet styles. If any step fails, the light
        // icon is returned.
        if (activity != null && (!ThemeManager.getInstance()
                .isNightMode(getHostActivity()) || ActivityUtils.isFoldable(getHostActivity()))) {
            ThemeManager themeManager = ThemeManager.getInstance();
            if (themeManager.mode == 0) {
                // Styles 4097 and 4098 keep the default icon
                int style = themeManager.getStyle(getHostActivity());
                if (style != ThemeManager.MODE_TABLET_NARROW && style != ThemeManager.MODE_TABLET) {
                    iconRes = R.drawable.mw_ic_theme_mode_dark;
                }
            }
        }
        return iconRes;
    }
}
