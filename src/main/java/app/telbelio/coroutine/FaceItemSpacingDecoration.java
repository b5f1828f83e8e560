package app.telbelio.coroutine;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import app.reflect2.MiscUtils;

import app.reflect2.Preconditions;

public final class FaceItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, int itemPosition, RecyclerView recyclerView) {
        Preconditions.checkParameterNotNull(rect, "outRect");
        Preconditions.checkParameterNotNull(recyclerView, "parent");

        // Each side gets 8dp, so adjacent items sit 16dp apart and items at the edges are 8dp from
        // the list border.
        rect.left = MiscUtils.dpToPx(8);
        rect.right = MiscUtils.dpToPx(8);
        rect.top = MiscUtils.dpToPx(8);
        rect.bottom = MiscUtils.dpToPx(8);
    }
}
