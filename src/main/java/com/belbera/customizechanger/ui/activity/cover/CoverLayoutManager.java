/*
 * GridLayoutManager for covers whose span count comes from the caller. Orientation 0 is
 * RecyclerView's horizontal, and reverse layout is off. It also reports that it cannot scroll
 * horizontally.
 */
package com.belbera.customizechanger.ui.activity.cover;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

// Vertical grid that never scrolls horizontally.
public final class CoverLayoutManager extends GridLayoutManager {
    public CoverLayoutManager(Context context, int spanCount) {
        super(context, spanCount, 0, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
