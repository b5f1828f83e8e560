/*
 * Tablet explore screen that redraws every list row with its existing adapter when the layout type
 * changes, so the rows re-lay out for the new type.
 */
package com.belbera.customizechanger.ui.fragment.explore.impl;

import androidx.recyclerview.widget.RecyclerView;

import theme.ThemeManager;

public final class TableExploreView extends ExploreView {

    @Override
    public void onLayoutTypeChanged(ThemeManager layoutManager) {
        RecyclerView recyclerView;
        // Does nothing if the list or its adapter has not been set up yet.
        if ((recyclerView = mRecyclerView) != null) {
            RecyclerView.Adapter adapter;
            if ((adapter = recyclerView.getAdapter()) != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
