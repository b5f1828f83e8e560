/*
 * The adapter's views are rebuilt from scratch each time setAdapter runs or the adapter reports a
 * change. onMeasure and onLayout walk the children with the same wrapping rule, so the height
 * measured matches where tags are placed. Any change to one walk must be copied to the other.
 */
package com.belbera.customizechanger.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.tag.TagCloudLayoutAttrs;

/**
 * Lays out an adapter's tag views in rows, left to right, wrapping to a new row when one is full;
 * the spacings come from the layout's attributes (TagCloudLayoutAttrs). A tap on a tag tells the
 * item click listener its position, unless the adapter gave the tag's view its own listener.
 */
public class TagCloudLayout extends ViewGroup {

    public interface Listener {
        void itemClick(int position);
    }

    public BaseAdapter adapter;
    public Listener listener;
    public int horizontalSpacing = 5;
    public int verticalSpacing = 10;
    /**
     * Registered only on the current adapter. A notifyDataSetChanged on it re-creates every tag
     * view.
     */
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            drawLayout();
        }
    };

    public TagCloudLayout(Context context) {
        super(context);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes replace the defaults of 5 and 10; the one-argument constructor keeps those
        // defaults.
        TagCloudLayoutAttrs config = new TagCloudLayoutAttrs(context, attrs);
        horizontalSpacing = config.horizontalSpacing;
        verticalSpacing = config.verticalSpacing;
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregistering the old adapter stops it from rebuilding this layout after it has been
        // replaced.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs for a null adapter too, which empties the layout.
        drawLayout();
    }

    public void setItemClickListener(Listener listener) {
        this.listener = listener;
    }

    public void drawLayout() {
        // Nothing is recycled: every view is dropped, and getView is asked for a fresh one with a
        // null convertView.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy per tag, captured by that tag's click listener.
            final int position = i;
            View child = adapter.getView(i, null, this);
            // A tag with its own listener keeps it and never reaches the item click listener.
            if (child.hasOnClickListeners()) { // the adapter's own listener on the tag's view stays
                addView(child);
                continue;
            }
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after drawLayout still
                    // receives clicks.
                    if (listener != null) {
                        listener.itemClick(position);
                    }
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wraps only when the row already holds a tag, so a tag wider than maxWidth sits alone
            // on its row. For example, with maxWidth 100, spacing 5 and widths 40, 40, 30: x is
            // 45, then 90, and 90 + 30 > 100 sends the third tag to a new row.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                // The next row starts below the tallest tag of the finished row, plus the vertical
                // spacing.
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row's top plus its tallest tag plus padding; no spacing is added after the last
        // row.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // The width is always the spec's size, while the height is resolved against the spec's
        // mode and limit.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same wrapping walk as onMeasure, but with the width taken from the assigned bounds.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // Each tag keeps its measured size, offset by the padding.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
