/*
 * Draws grid dividers for a RecyclerView laid out by a GridLayoutManager or
 * StaggeredGridLayoutManager, and reserves matching gaps around each item. getItemOffsets gives a
 * full size gap between lines and shares a narrower spacing across each line, and onDraw paints
 * the divider drawable into those same gaps, so both methods must keep the same first, middle and
 * last rules for the bands to line up. Settings come from GridDividerBuilder, whose defaults are a
 * vertical grid, a 1dp line and the theme's list divider, and the decoration copies them once at
 * construction. Other layout managers are skipped by both methods.
 */
package app.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute the builder reads to find its default divider drawable.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Drawn with bounds set for each band, so its intrinsic size is ignored; null turns off
     * drawing and makes every offset zero.
     */
    public Drawable divider;
    /**
     * Pixel thickness of the gap between lines; the gap across a line is derived from it as
     * spacing.
     */
    public int size;
    /**
     * Only GridLayoutManager.HORIZONTAL or VERTICAL keep both methods on the same path: onDraw
     * tests for HORIZONTAL and getItemOffsets for VERTICAL, each treating any other value as the
     * opposite one.
     */
    public int orientation;
    /**
     * Scratch rectangle reused for every child's decorated bounds, so drawing allocates nothing
     * per item.
     */
    public final Rect bounds = new Rect();

    /**
     * Copies the builder's values; reassigning the builder's fields afterwards does not change
     * this decoration.
     */
    public GridDividerDecoration(GridDividerBuilder builder) {
        divider = builder.divider;
        size = builder.size;
        orientation = builder.orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // -1 marks a layout manager without spans, which skips all drawing below.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        if (divider != null && spanCount >= 0) {
            c.save();
            if (orientation == GridLayoutManager.HORIZONTAL) {
                //padding间距
                int verticalSpacing = spanCount - 1;
                // Integer spacing shared across a line, (spanCount - 1) * size / spanCount: 3
                // spans with size 3 give 2, while 2 spans with size 1 truncate to 0.
                int spacing = verticalSpacing * size / spanCount;
                int childCount = parent.getChildCount();
                int i;
                // The place within a column comes from the index among attached children, not from
                // the adapter position that getItemOffsets uses.
                for (i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    // The top item of a column gets a spacing band at its bottom, the bottom item
                    // one at its top and middle items half a band at each side, matching the
                    // vertical offsets; every item also gets a size-wide line down its right edge.
                    if (i % spanCount == 0) {//第一项
                        //下
                        divider.setBounds(bounds.left, bounds.bottom - spacing, bounds.right, bounds.bottom);
                        divider.draw(c);
                        //右
                        divider.setBounds(bounds.right - size, bounds.top, bounds.right, bounds.bottom - spacing);
                        divider.draw(c);
                    } else if ((i + 1) % spanCount == 0) {//最后一项
                        //上
                        divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + spacing);
                        divider.draw(c);
                        //右
                        divider.setBounds(bounds.right - size, bounds.top + spacing, bounds.right, bounds.bottom);
                        divider.draw(c);
                    } else {//中间项
                        //上
                        divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + spacing / 2);
                        divider.draw(c);
                        //下
                        divider.setBounds(bounds.left, bounds.bottom - spacing / 2, bounds.right, bounds.bottom);
                        divider.draw(c);
                        //竖
                        divider.setBounds(bounds.right - size, bounds.top + spacing / 2, bounds.right, bounds.bottom - spacing / 2);
                        divider.draw(c);
                    }
                    // The last attached child of an unfilled column gets an extra band just below
                    // its bounds: 3 spans and 5 children give i = 4 and (4 + 1) % 3 = 2, so it is
                    // drawn.
                    if (i == childCount - 1 && (i + 1) % spanCount != 0) {
                        divider.setBounds(bounds.left, bounds.bottom, bounds.right, bounds.bottom + spacing);
                        divider.draw(c);
                    }
                }
            } else {
                //padding间距
                int verticalSpacing = spanCount - 1;
                int spacing = verticalSpacing * size / spanCount;
                RecyclerView.Adapter adapter = parent.getAdapter();
                // The adapter's total count is needed because only the last row of the whole list
                // omits its bottom line.
                int itemCount = adapter.getItemCount();
                int childCount = parent.getChildCount();
                int i;
                for (i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // 1-based position of the item
                    int viewLayoutPosition = lp.getViewLayoutPosition() + 1;
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    int lastRowNum = itemCount % spanCount;
                    int totalRows = itemCount / spanCount;
                    boolean isLastLine;
                    // 7 items in 3 spans leave a remainder of 1 and 2 full rows, so only position
                    // 7 (above 6) is in the last line; 6 items leave no remainder, so positions 4
                    // to 6 (above 3) are.
                    if (lastRowNum > 0) {//有尾巴,尾巴数不为0
                        isLastLine = viewLayoutPosition > totalRows * spanCount;
                    } else if (lastRowNum == 0) {//没有尾巴
                        isLastLine = viewLayoutPosition > (totalRows - 1) * spanCount;
                    } else {
                        isLastLine = false;
                    }
                    // Every other row gets a size-high line at the bottom of its decorated bounds,
                    // filling the bottom offset.
                    if (!isLastLine) {//最后一行heng不绘制
                        divider.setBounds(bounds.left, bounds.bottom - size, bounds.right, bounds.bottom);
                        divider.draw(c);
                    }
                    // Columns also come from the attached-child index: the first column fills its
                    // right spacing offset, the last its left, and middle columns half on each
                    // side.
                    if (i % spanCount == 0) {//第一列
                        //右边
                        divider.setBounds(bounds.right - spacing, bounds.top, bounds.right, bounds.bottom);
                        divider.draw(c);
                    } else if ((i + 1) % spanCount == 0) {//最后一列
                        //左边
                        divider.setBounds(bounds.left, bounds.top, bounds.left + spacing, bounds.bottom);
                        divider.draw(c);
                    } else {//中间项
                        //左
                        divider.setBounds(bounds.left, bounds.top, bounds.left + spacing / 2, bounds.bottom);
                        divider.draw(c);
                        //右
                        divider.setBounds(bounds.right - spacing / 2, bounds.top, bounds.right, bounds.bottom);
                        divider.draw(c);
                    }
                    // A last attached child in an unfilled row also gets a band just right of its
                    // bounds, where the next column would begin.
                    if (i == childCount - 1 && (i + 1) % spanCount != 0) {
                        divider.setBounds(bounds.right, bounds.top, bounds.right + spacing, bounds.bottom);
                        divider.draw(c);
                    }
                }
            }
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = -1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        //padding间距
        int verticalSpacing = spanCount - 1;
        int spacing = verticalSpacing * size / spanCount;

        // Layout managers without spans return here without writing outRect.
        if (spanCount < 0) return;

        if (divider == null || spanCount < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // Offsets use the item's layout position, so the first, middle or last choice follows its
        // place in the whole list.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        int itemCount = parent.getAdapter().getItemCount();

        // In a vertical grid the columns share spacing, and every row but the last reserves size
        // below it.
        if (orientation == GridLayoutManager.VERTICAL) {
            //最后一行的itemoffset不绘制Y轴间距
            boolean isLastLine;
            int lastRowNum = itemCount % spanCount;
            int totalRows = itemCount / spanCount;
            if (lastRowNum > 0) {//有尾巴
                isLastLine = position + 1 > totalRows * spanCount;
            } else if (lastRowNum == 0) {//没有尾巴
                isLastLine = position + 1 > (totalRows - 1) * spanCount;
            } else {
                isLastLine = false;
            }
            //不是最后一行设置偏移量
            if (!isLastLine) {
                // First and last columns take the whole spacing on their inner side and middle
                // columns half on each side, so each item gives up about the same width: 3 spans
                // and size 3 give spacing 2, insets 2, 1 + 1 and 2.
                if (position % spanCount == 0) {//第一列
                    outRect.set(0, 0, spacing, size);
                } else if ((position + 1) % spanCount == 0) {//最后一列
                    outRect.set(spacing, 0, 0, size);
                } else {
                    outRect.set(spacing / 2, 0, spacing / 2, size);
                }
            } else {
                if (position % spanCount == 0) {//第一列
                    outRect.set(0, 0, spacing, 0);
                } else if ((position + 1) % spanCount == 0) {//最后一列
                    outRect.set(spacing, 0, 0, 0);
                } else {
                    outRect.set(spacing / 2, 0, spacing / 2, 0);
                }
            }

        } else {
            // Horizontal grid: every item reserves size on its right, and the top, middle and
            // bottom items of a column share spacing vertically the way columns do in a vertical
            // grid.
            if (position % spanCount == 0) {
                outRect.set(0, 0, size, spacing);
            } else if ((position + 1) % spanCount == 0) {
                outRect.set(0, spacing, size, 0);
            } else {
                outRect.set(0, spacing / 2, size, spacing / 2);
            }
        }
    }

    /**
     * Holds the defaults, which a caller may overwrite through the public fields before passing it
     * to the constructor.
     */
    public static final class GridDividerBuilder {
        public Context context;
        public Drawable divider;
        public int size;
        public int orientation;

        public GridDividerBuilder(Context context) {
            this.context = context;
            this.orientation = GridLayoutManager.VERTICAL;
            // 1dp converted with the display density and rounded, e.g. 3 px at a density of 3.0.
            this.size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, this.context.getResources().getDisplayMetrics()));
            // The theme's listDivider may be null, which leaves the decoration with no lines and
            // zero offsets; the TypedArray is recycled once the drawable is read.
            TypedArray typedArray = this.context.obtainStyledAttributes(ATTRS);
            this.divider = typedArray.getDrawable(0);
            typedArray.recycle();
        }
    }
}
