/*
 * Draws a line from one Drawable after each attached child of a RecyclerView: below each item when
 * orientation is VERTICAL, and to its right for any other value. DividerBuilder gathers the
 * context, orientation (default VERTICAL), thickness (1dp in pixels) and drawable (the theme's
 * listDivider), and the constructor copies them once. getItemOffsets reserves dividerSize pixels
 * on every item, and onDraw then paints the drawable into that reserved strip, measuring back from
 * each child's decorated bounds.
 */
package app.decoration2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DeviceUtils;

/**
 * 列表样式的 {@link RecyclerView.ItemDecoration} 实现
 *
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    public final Rect bounds = new Rect();

    public Context context;

    /**
     * div orientation,default is VERTICAL,
     * {@link RecyclerView#VERTICAL}
     * {@link RecyclerView#HORIZONTAL}
     */
    public int orientation;

    /**
     * Thickness in pixels of both the reserved gap and the painted line; the builder default of
     * 1dp becomes 3px at density 3.
     */
    public int dividerSize;

    /**
     * divider drawable
     */
    public Drawable divider;


    /**
     * The Drawable object is shared with the builder, but assigning builder fields afterwards does
     * not reach this decoration.
     */
    public DividerItemDecoration(DividerBuilder builder) {
        context = builder.context;
        orientation = builder.orientation;
        dividerSize = builder.dividerSize;
        divider = builder.divider;
    }


    /**
     * 回调接口，用于定义Item四周的间隔区域
     *
     * @param outRect 定义Item四周的间隔区域
     * @param view
     * @param parent  该类所依附的View，RecyclerView
     * @param state
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offsets pair with onDraw's early return, so a missing drawable leaves no empty
        // gaps.
        if (null == divider) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (orientation == RecyclerView.VERTICAL) {
                // get item position
                int itemPosition = parent.getChildAdapterPosition(view);
                // Every item, the last one included, gets the bottom gap; with dividerSize 3 each
                // row is pushed 3px further down.
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }


    /**
     * 用来绘制Item之间的间隔区域，就是为Item之间画一个分隔线
     *
     * @param canvas 绘制间隔用到的画布
     * @param parent 该类所依附的View，RecyclerView
     * @param state
     */
    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // layout manager is null or divider is null,don't need add divider
        if (parent.getLayoutManager() == null || null == divider) {
            return;
        }
        int left, right, top, bottom, childSize;

        // canvas save
        canvas.save();

        if (orientation == RecyclerView.VERTICAL) {
            // left and right
            left = 0;
            right = parent.getWidth() + 0;
            // With clipToPadding the line is inset by the horizontal padding and drawing is
            // clipped to the padded area, so lines of items scrolled under the padding stay
            // hidden; otherwise lines span the full width.
            if (parent.getClipToPadding()) {
                left += parent.getPaddingLeft();
                right -= parent.getPaddingRight();
                canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }

            // draw divider by child count
            childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                // Every attached child gets a line, matching the gap reserved in getItemOffsets.
                final View child = parent.getChildAt(i);
                // Decorated bounds include the getItemOffsets gap, so bounds.bottom is the gap's
                // lower edge; a child ending at 300 with a 3px gap gives bottom 303 and a line
                // from 300 to 303.
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding the translation keeps the line attached to its item while the item is
                // animating.
                bottom = bounds.bottom + Math.round(child.getTranslationY());
                top = bottom - dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        } else {
            // top and bottom
            top = 0;
            bottom = parent.getHeight();
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            }

            // draw divider by child count
            childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                final View child = parent.getChildAt(i);
                // Same decorated bounds as in the vertical branch; right edge minus dividerSize
                // lands in the right-hand gap.
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                right = bounds.right + Math.round(child.getTranslationX());
                left = right - dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }

        // restore canvas
        canvas.restore();
    }


    public final static class DividerBuilder {
        public Context context;

        public int orientation;

        public int dividerSize;

        public Drawable divider;


        public DividerBuilder(Context context) {
            this.context = context;

            this.orientation = RecyclerView.VERTICAL;
            DeviceUtils.dpToPx(context, 1.0f);
            this.dividerSize = DeviceUtils.dpToPx(this.context, 1.0f);

            final TypedArray a = this.context.obtainStyledAttributes(DividerItemDecoration.ATTRS);
            this.divider = a.getDrawable(0);
            // The TypedArray is recycled as soon as the drawable is read, so it must not be
            // touched after this.
            a.recycle();
            // A missing theme drawable is only logged; the decoration then reserves and draws
            // nothing unless setColorRes supplies one.
            if (null == this.divider) {
                Log.w("DividerItem",
                        "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
            }
        }

        /** The divider drawn in the colour of COLOR_RES (the upload portfolio list's). */
        public DividerBuilder setColorRes(int colorRes) {
            // A ColorDrawable fills whatever bounds onDraw sets, giving a solid line; returning
            // this allows chaining.
            this.divider = new android.graphics.drawable.ColorDrawable(androidx.core.content.ContextCompat.getColor(context, colorRes));
            return this;
        }
    }
}
