/*
 * Gives every RecyclerView item the same 8dp margin on all four sides.
 */
package app.actions;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.reflect2.MiscUtils;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public ItemSpacingDecoration() {
    }

    @Override
    public final void getItemOffsets(Rect rect, int itemPosition, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Offsets add up between neighbours. The bottom 8dp of one item plus the top 8dp of the
        // next leaves a 16dp gap, while the outer edges of the list get only 8dp.
        rect.left = MiscUtils.dpToPx(8);
        rect.right = MiscUtils.dpToPx(8);
        rect.top = MiscUtils.dpToPx(8);
        rect.bottom = MiscUtils.dpToPx(8);
    }
}
