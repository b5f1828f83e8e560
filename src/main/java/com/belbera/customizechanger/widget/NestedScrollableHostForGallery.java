/*
 * Holds a touch gesture inside a gallery until the finger moves mostly vertically or end is set,
 * then lets ancestors take it. On DOWN it stores the touch point and asks its parent chain not to
 * intercept. Each MOVE compares the offset from that point on both axes to renew or release that
 * request. UP and CANCEL release it on the nearest ViewPager2 ancestor, and a true end flag skips
 * all of this and releases the parent on every event.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHostForGallery extends FrameLayout {
    /**
     * Touch point of the last DOWN in this view's coordinates; MOVE measures its offset from here,
     * so these must be set before a MOVE is judged.
     */
    public float downX;
    public float downY;
    /**
     * When true, every intercepted event releases the parent instead of running the gesture logic.
     */
    public boolean end;

    public NestedScrollableHostForGallery(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        int touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * Climbs from the direct parent until it meets a ViewPager2 or a parent that is not a View,
     * returning null in the second case.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = this.getParent();
        View v;
        if (parent instanceof View) {
            v = (View) parent;
        } else {
            v = null;
        }

        // Walk up the hierarchy until a ViewPager2 is found
        while (v != null && !(v instanceof ViewPager2)) {
            parent = v.getParent();
            if (parent instanceof View) {
                v = (View) parent;
            } else {
                v = null;
            }
        }

        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (this.end) {
            this.getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = e.getX();
                    this.downY = e.getY();
                    // Claims the gesture up front. Parents stay blocked until UP or CANCEL, a mostly
                    // vertical move, or end is set.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Coordinates are cut to whole pixels before subtracting, so a move from downX
                    // 100.0 to 130.7 gives an offset of 30.0.
                    int xDiff = (int) e.getX();
                    int yDiff = (int) e.getY();
                    float x = xDiff - this.downX;
                    // x and x1 are the horizontal and vertical offsets; for example, a down at
                    // (100, 200) and a move to (130, 210) give 30 against 10, so the block stays,
                    // while equal offsets such as 10 and 10 fall to the release branch.
                    float x1 = yDiff - this.downY;
                    // Only a mostly horizontal move renews the block. A mostly vertical one releases
                    // the request made on DOWN so the parents can take the drag.
                    if (Math.abs(x) > Math.abs(x1)) {
                        ViewParent parent = this.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    } else if (this.getParent() != null) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return super.onInterceptTouchEvent(e);
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // The release goes to the nearest ViewPager2 ancestor rather than the direct
                    // parent, so only that pager and its own ancestors receive it.
                    ViewGroup viewPager = this.getParentViewPager();
                    if (viewPager != null) {
                        viewPager.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                default:
                    return super.onInterceptTouchEvent(e);
            }
        }
        // Interception itself is left to FrameLayout; this method only steers which ancestors may
        // intercept.
        return super.onInterceptTouchEvent(e);
    }

    public final void setEnd(boolean end) {
        this.end = end;
    }
}
