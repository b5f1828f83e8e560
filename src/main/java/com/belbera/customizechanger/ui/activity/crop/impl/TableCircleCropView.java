/*
 * Tablet variant of the circle crop view that ignores theme changes by leaving onThemeChanged
 * empty.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import theme.ThemeManager;

public final class TableCircleCropView extends CircleCropView {
    @Override
    public void onThemeChanged(ThemeManager themeManager) {
    }
}
