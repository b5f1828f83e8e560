/*
 * Draws a strip below each visible row of a RecyclerView. getItemOffsets reserves builder.height
 * px under each item, and onDraw fills that gap with the paint. The decoration keeps the builder
 * itself, so height and margins changed later take effect on the next layout and draw. The colour
 * is copied into the paint once, at construction.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import util.DisplayUtils;

/** A line under each row of a list, in the gap getItemOffsets reserves, inset by the builder's margins (px), in its colour and height (px). */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    public final DividerBuilder builder;
    public final Paint paint = new Paint();

    public ItemDividerDecoration(DividerBuilder builder) {
        this.builder = builder;
        // Calling setColor on the builder after this line does not change the drawn colour.
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom gets space. For example, a height of 1 leaves a 1 px gap under each item
        // for onDraw to fill.
        outRect.set(0, 0, 0, builder.height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip runs from the child's bottom to bottom + height, inset on each side. For
            // example, a child spanning 0..1080 with leftMargin 48 and rightMargin 0 gets a strip
            // from 48 to 1080.
            c.drawRect(child.getLeft() + builder.leftMargin, child.getBottom(), child.getRight() - builder.rightMargin,
                    child.getBottom() + builder.height, paint);
        }
    }

    public static class DividerBuilder {
        public final Context context;
        /**
         * Defaults are no margins and a 1 px height. height and rightMargin are px and are written
         * directly by the subclass builder.
         */
        public int leftMargin, rightMargin, height = 1;
        /**
         * Holds an already-resolved ARGB colour, not a resource id; setColor resolves a resource
         * into this form.
         */
        public int color = 0xFFF0F0F0;

        public DividerBuilder(Context context) {
            this.context = context;
        }

        /** dp */
        public DividerBuilder setLeftMargin(int dp) {
            leftMargin = DisplayUtils.dpToPx(context, dp);
            return this;
        }

        /** a colour resource */
        public DividerBuilder setColor(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }
    }
}
