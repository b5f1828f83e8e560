/*
 * Tablet variant that rebuilds the recommendation grid with a newly computed column count whenever
 * the layout type changes.
 */
package com.belbera.customizechanger.ui.fragment.creator_recommend.impl;

import theme.ThemeManager;

public class TabCreatorRecommendFragmentView extends CreatorRecommendFragmentView {

    @Override
    public void onLayoutTypeChanged(ThemeManager layoutManager) {
        setupGridLayout();
    }
}
