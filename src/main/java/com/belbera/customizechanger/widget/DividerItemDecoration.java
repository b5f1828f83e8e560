package com.belbera.customizechanger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** A line under each row of a vertical list but the last, of the builder's size and colour, inset at both ends. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final DividerBuilder builder;
    private final Paint paint = new Paint();

    public DividerItemDecoration(DividerBuilder builder) {
        this.builder = builder;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, builder.size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + builder.marginStart;
        int right = parent.getWidth() - parent.getPaddingRight() - builder.marginEnd;
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + builder.size, paint);
        }
    }

    public static class DividerBuilder {
        private final Context context;
        private int size = 1;
        private int color = 0xFFEAEAEA;
        private int marginStart;
        private int marginEnd;

        public DividerBuilder(Context context) {
            this.context = context;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /** The colour resource. */
        public void setColor(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
        }

        public void setMarginStart(int marginStart) {
            this.marginStart = marginStart;
        }

        public int getMarginEnd() {
            return marginEnd;
        }

        public void setMarginEnd(int marginEnd) {
            this.marginEnd = marginEnd;
        }
    }
}
