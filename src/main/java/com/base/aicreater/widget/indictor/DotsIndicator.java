package com.base.aicreater.widget.indictor;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page of the pager it is given; the dot of the current page is drawn in
 * the selected colour.
 */
public class DotsIndicator extends LinearLayout {

    /** The pager whose pages the dots stand for. */
    public interface Pager {
        int getCount();

        int getCurrentItem();

        /** Calls back on each page change. */
        void addOnPageChangeListener(Runnable onPageChanged);
    }

    public Pager pager;
    public int dotColor = 0x66FFFFFF;
    public int selectedDotColor = 0xFFFFFFFF;
    public int dotSize;
    public int dotSpacing;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = (int) (8 * density);
        dotSpacing = (int) (4 * density);
    }

    public final void setPager(Pager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this::refreshDots);
    }

    /** Rebuilds the dots for the pager's page count, then marks the current page. */
    public final void refresh() {
        if (pager == null) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < pager.getCount(); i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.setMargins(dotSpacing, 0, dotSpacing, 0);
            addView(dot, params);
        }
        refreshDots();
    }

    public final void refreshDots() {
        if (pager == null) {
            return;
        }
        int current = pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? selectedDotColor : dotColor);
            getChildAt(i).setBackground(shape);
        }
    }
}
