/*
 * Overrides popup dismissal: it closes the inherited popup only when the popup exists and is
 * showing, and it ignores the theme manager.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import theme.ThemeManager;

public class TableSecondLevelFragmentView extends SecondLevelFragmentView {
    @Override
    public void dismissPopupWindow(ThemeManager themeManager) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
