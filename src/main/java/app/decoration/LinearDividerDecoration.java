/*
 * Draws one divider line after each attached RecyclerView child and reserves room for it.
 * getItemOffsets adds size pixels below each item for a vertical list, or to its right for any
 * other orientation value, and onDraw paints the divider drawable into exactly that strip, shifted
 * by the child's translation so lines follow moving items. Settings come from
 * LinearDividerBuilder, which defaults to vertical, 1dp and the theme's list divider, with
 * setColor swapping in a solid colour; the decoration copies them at construction. A null divider
 * turns off both drawing and offsets.
 */
package app.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute the builder reads for its default drawable.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Drawn with explicit bounds, so the line's thickness comes from size, not from the drawable.
     */
    public Drawable divider;
    public Context context;
    /**
     * RecyclerView.VERTICAL puts lines under items; any other value puts them on the right edge.
     */
    public int orientation;
    /**
     * The same pixel value sets the reserved gap and the drawn strip, which is what makes the line
     * land inside the gap.
     */
    public int size;
    /**
     * Scratch rectangle reused for each child's decorated bounds.
     */
    public final Rect bounds = new Rect();

    public LinearDividerDecoration(LinearDividerBuilder builder) {
        context = builder.context;
        orientation = builder.orientation;
        size = builder.size;
        divider = builder.divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) return;
        if (orientation == RecyclerView.VERTICAL) {
            c.save();
            int left;
            int right;

            // When the list clips to its padding, lines span only the padded width and the canvas
            // is clipped so lines of items scrolled under the padding stay hidden; otherwise they
            // span the full width.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Every attached child gets a line, matching the gap reserved in getItemOffsets.
                {
                    View child = parent.getChildAt(i);
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    // Decorated bounds already include the reserved bottom offset, so the strip is
                    // their last size pixels; adding translationY keeps it attached to an item
                    // being moved or animated.
                    final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                    final int top = bottom - size;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
            c.restore();

        } else {
            c.save();
            int top;
            int bottom;
            // Same clipping rule as the vertical case, applied to the height instead of the width.
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // The strip is the last size pixels of the reserved right offset, shifted by
                // translationX.
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                final int right = bounds.right + Math.round(child.getTranslationX());
                final int left = right - size;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No drawable means no space is reserved, matching onDraw drawing nothing.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (orientation == RecyclerView.VERTICAL) {
            parent.getChildAdapterPosition(view);
            // Every item, the last included, reserves size at its bottom.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    public static final class LinearDividerBuilder {
        public Context context;
        public Drawable divider;
        public int size;
        public int orientation;

        public LinearDividerBuilder(Context context) {
            this.context = context;
            this.orientation = RecyclerView.VERTICAL;
            // 1dp rounded to whole pixels, e.g. 3 at a density of 3.0.
            this.size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, this.context.getResources().getDisplayMetrics()));
            this.size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, this.context.getResources().getDisplayMetrics()));
            TypedArray typedArray = this.context.obtainStyledAttributes(ATTRS);
            this.divider = typedArray.getDrawable(0);
            typedArray.recycle();
            // The theme may lack listDivider; after the warning a null divider leaves the
            // decoration with no lines or gaps unless setColor is called.
            if (divider == null) {
                Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this "
                        + "DividerItemDecoration. Please set that attribute all call setDrawable()");
            }
        }

        /**
         * Takes a colour resource id, resolved through ContextCompat against the builder's
         * context; the ColorDrawable fills whatever bounds onDraw gives it.
         */
        public void setColor(int color) {
            this.divider = new ColorDrawable(ContextCompat.getColor(context, color));
        }
    }
}
