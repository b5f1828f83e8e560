/*
 * Gives every grid item the same 8dp inset on each of its four sides, converted to pixels,
 * whatever the item's position.
 */
package app.telbelio.coroutine;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import app.reflect2.MiscUtils;

public final class FaceItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, int itemPosition, RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");

        // Each item gets 8dp on every side, so neighbouring items end up 16dp apart while the
        // grid's outer edges get only 8dp.
        rect.left = MiscUtils.dpToPx(8);
        rect.right = MiscUtils.dpToPx(8);
        rect.top = MiscUtils.dpToPx(8);
        rect.bottom = MiscUtils.dpToPx(8);
    }
}
