/*
 * Item decoration that gives each grid cell equal spacing on all four sides, set in outRect after
 * converting a dp value to pixels. Adjacent items end up 16dp apart, because each one contributes
 * 8dp.
 */
package app.ralvitix;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   @Override
   public final void getItemOffsets(Rect rect, int itemPosition, RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(rect, "outRect");
      Intrinsics.checkNotNullParameter(recyclerView, "parent");
      // Same 8dp spacing on every side of an item.
      int dpToPx = app.reflect2.MiscUtils.dpToPx(8);
      rect.left = dpToPx;
      rect.right = dpToPx;
      rect.top = dpToPx;
      rect.bottom = dpToPx;
   }
}
