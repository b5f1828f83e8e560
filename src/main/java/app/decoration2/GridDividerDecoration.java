/*
 * Spaces and paints dividers between the cells of a grid or staggered-grid RecyclerView using one
 * Drawable. Both callbacks read the span count from the layout manager and do nothing under any
 * other manager. getItemOffsets splits the gaps across the span direction so each cell reserves
 * the same total, and gives a full spacing gap along the other axis; onDraw fills those strips
 * from each child's decorated bounds. GridDividerBuilder supplies spacing (default 1dp),
 * orientation (default VERTICAL) and the drawable (default the theme's listDivider).
 */
package app.decoration2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.common.DeviceUtils;
import androidx.core.content.ContextCompat;

/**
 * 网格样式的 {@link RecyclerView.ItemDecoration} 实现
 */
public final class GridDividerDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public final Rect bounds = new Rect();
    public Drawable divider;
    public int spacing;
    public int orientation;


    public GridDividerDecoration(GridDividerBuilder builder) {
        this.divider = builder.divider;
        this.spacing = builder.spacing;
        this.orientation = builder.orientation;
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
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // -1 marks a layout manager that is neither grid type; both callbacks return on it before
        // using the count.
        int spanCount = -1;
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
        }

        // 根据得到的列数计算分割线的总长度
        int spaceTotalLength = (spanCount - 1) * spacing / spanCount;
        if (spanCount < 0) {
            return;
        }

        if (null == divider || spanCount < 0) {
            outRect.set(0, 0, 0, 0);
        } else {
            int adapterChildCount = parent.getAdapter().getItemCount();
            // The cell's column (or row) is taken as this position modulo spanCount, which holds
            // when every item occupies one span.
            int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

            if (orientation == RecyclerView.VERTICAL) {
                // Finds the final line: with r = count % spanCount, positions at or past (count /
                // spanCount) * spanCount are last when r > 0, otherwise the last spanCount
                // positions are. 7 items in 3 columns: only position 6; 6 items: positions 3 to 5.
                int exceptLastLineItemCount = adapterChildCount % spanCount;
                int exceptLastLineCount = adapterChildCount / spanCount;
                boolean isLastLine = false;
                if (exceptLastLineItemCount > 0) {
                    if (itemPosition + 1 > exceptLastLineCount * spanCount) {
                        isLastLine = true;
                    }
                } else if (exceptLastLineItemCount == 0) {
                    if (itemPosition + 1 > (exceptLastLineCount - 1) * spanCount) {
                        isLastLine = true;
                    }
                }

                // Cells on the final line get no bottom gap so nothing trails the grid; all others
                // get a full spacing below.
                if (isLastLine) {
                    // Left grows by spacing minus share per column and right takes the rest. With
                    // spacing 9 and share 6: column 0 gets 0/6, column 1 gets 3/3, column 2 gets
                    // 6/0, so each inner gap is 6+3 = 9 and the outer edges stay flush.
                    outRect.left = (itemPosition % spanCount) * (spacing - spaceTotalLength);
                    outRect.top = 0;
                    outRect.right = spaceTotalLength - outRect.left;
                    outRect.bottom = 0;
                } else {
                    outRect.left = (itemPosition % spanCount) * (spacing - spaceTotalLength);
                    outRect.top = 0;
                    outRect.right = spaceTotalLength - outRect.left;
                    outRect.bottom = spacing;
                }
            } else {
                // Horizontal layouts mirror this: rows split the cross-axis gaps as top and
                // bottom, and every cell gets a full spacing on its right.
                outRect.left = 0;
                outRect.top = (itemPosition % spanCount) * (spacing - spaceTotalLength);
                outRect.right = spacing;
                outRect.bottom = spaceTotalLength - outRect.top;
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
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = -1;
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
        }

        if (spanCount < 0 || null == divider) {
            return;
        }


        canvas.save();
        int childSize;
        if (orientation == RecyclerView.HORIZONTAL) {
            // 根据得到的列数计算分割线的总长度
            int spaceTotalLength = (spanCount - 1) * spacing / spanCount;
            childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);

                // Row role comes from the child's index among attached children: a multiple of
                // spanCount is treated as the first row, the index just before a multiple as the
                // last row, the rest as middle rows; with spanCount 3 these paint the share below,
                // the share above, or half on each side.
                if (i % spanCount == 0) {
                    // drawBottomDrawable();
                    divider.setBounds(bounds.left, bounds.bottom - spaceTotalLength, bounds.right, bounds.bottom);
                    divider.draw(canvas);

                    // drawRightDrawable();
                    divider.setBounds(bounds.right - spacing, bounds.top, bounds.right, bounds.bottom - spaceTotalLength);
                    divider.draw(canvas);

                } else if ((i + 1) % spanCount == 0) {
                    // drawTopDrawable();
                    divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + spaceTotalLength);
                    divider.draw(canvas);

                    // drawRightDrawable();
                    divider.setBounds(bounds.right - spacing, bounds.top + spaceTotalLength, bounds.right, bounds.bottom);
                    divider.draw(canvas);

                } else {
                    // drawTopDrawable();
                    divider.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + spaceTotalLength / 2);
                    divider.draw(canvas);


                    // drawBottomDrawable();
                    divider.setBounds(bounds.left, bounds.bottom - spaceTotalLength / 2, bounds.right, bounds.bottom);
                    divider.draw(canvas);

                    // drawRightDrawable();
                    divider.setBounds(bounds.right - spacing, bounds.top + spaceTotalLength / 2, bounds.right, bounds.bottom - spaceTotalLength / 2);
                    divider.draw(canvas);
                }

                // drawLastBottomDrawable();
                if (i == (childSize - 1) && ((i + 1) % spanCount != 0)) {
                    divider.setBounds(bounds.left, bounds.bottom, bounds.right, bounds.bottom + spaceTotalLength);
                    divider.draw(canvas);
                }


            }
        } else {
            // 根据得到的列数计算分割线的总长度
            int spaceTotalLength = (spanCount - 1) * spacing / spanCount;

            int itemCount = parent.getAdapter().getItemCount();

            childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                View child = parent.getChildAt(i);
                // Layout position drives the final-line test, while the column role below uses the
                // attached index i.
                int childIndex = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
                parent.getDecoratedBoundsWithMargins(child, bounds);

                // 计算是否是最后一列
                boolean isLastColumn = false;
                // Same final-line arithmetic as in getItemOffsets; those cells reserved no bottom
                // gap, so no bottom strip is painted for them.
                int exceptLastColumnItemCount = itemCount % spanCount;
                int exceptLastColumnCount = itemCount / spanCount;
                if (exceptLastColumnItemCount > 0) {
                    if (childIndex + 1 > exceptLastColumnCount * spanCount) {
                        isLastColumn = true;
                    }
                } else if (exceptLastColumnItemCount == 0) {
                    if (childIndex + 1 > (exceptLastColumnCount - 1) * spanCount) {
                        isLastColumn = true;
                    }
                }

                if (!isLastColumn) {
                    // drawBottomDrawable();
                    divider.setBounds(bounds.left, bounds.bottom - spacing, bounds.right, bounds.bottom);
                    divider.draw(canvas);
                }

                // First column paints its share on the right, last column on the left, middle
                // columns half on each side, matching the 3-column split traced in getItemOffsets.
                if (i % spanCount == 0) {
                    // drawRightDrawable();
                    divider.setBounds(bounds.right - spaceTotalLength, bounds.top, bounds.right, bounds.bottom);
                    divider.draw(canvas);
                } else if ((i + 1) % spanCount == 0) {
                    // drawLeftDrawable();
                    divider.setBounds(bounds.left, bounds.top, bounds.left + spaceTotalLength, bounds.bottom);
                    divider.draw(canvas);
                } else {
                    // drawLeftDrawable();
                    divider.setBounds(bounds.left, bounds.top, bounds.left + spaceTotalLength / 2, bounds.bottom);
                    divider.draw(canvas);

                    // drawRightDrawable();
                    divider.setBounds(bounds.right - spaceTotalLength / 2, bounds.top, bounds.right, bounds.bottom);
                    divider.draw(canvas);
                }

                // drawLastRightDrawable();
                if (i == (childSize - 1) && ((i + 1) % spanCount != 0)) {
                    divider.setBounds(bounds.right, bounds.top, bounds.right + spaceTotalLength, bounds.bottom);
                    divider.draw(canvas);
                }

            }
        }

        canvas.restore();
    }


    public final static class GridDividerBuilder {

        public Context context;

        public int orientation;

        public int spacing;

        public Drawable divider;


        public GridDividerBuilder(Context context) {
            this.context = context;

            this.orientation = RecyclerView.VERTICAL;
            // Defaults are 1dp spacing in pixels and the theme's listDivider; a missing drawable
            // is not logged here.
            this.spacing = DeviceUtils.dpToPx(context, 1.0f);

            TypedArray a = this.context.obtainStyledAttributes(GridDividerDecoration.ATTRS);
            this.divider = a.getDrawable(0);
            a.recycle();
        }


        public final void setDividerColor(int colorId) {
            // Replaces the drawable with a solid colour; it returns void, so it cannot be chained.
            this.divider = new ColorDrawable(ContextCompat.getColor(this.context, colorId));
        }
    }
}
