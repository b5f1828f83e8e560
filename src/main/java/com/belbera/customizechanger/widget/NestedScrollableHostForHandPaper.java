package com.belbera.customizechanger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Decides on each move whether a drag belongs to the child or to the enclosing ViewPager2.
 * Movement along the pager's own axis is weighted less.
 */
public final class NestedScrollableHostForHandPaper extends FrameLayout {

    public float downX;
    public float downY;

    public int touchSlop;

    public NestedScrollableHostForHandPaper(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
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
        // With no ViewPager2 ancestor, no request is made and parents intercept as usual.
        ViewPager2 parentViewPager = getParentViewPager();

        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Only the plain DOWN and MOVE codes are handled. Other actions leave the last request
            // in force.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
                // Blocks parents from the start. This request stays in force until a move passes
                // the slop.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                boolean isVpVertical = orientation == ViewPager2.ORIENTATION_VERTICAL;

                // The pager's own axis counts half, so a move has to be about twice as long along
                // it to count as parallel. Example with a slop of 8 and a horizontal pager: dx 20
                // and dy 6 scale to 10 and 6, which passes the slop and goes to the pager.
                float scaledDx = Math.abs(dx) * (isVpVertical ? 1f : .5f);
                float scaledDy = Math.abs(dy) * (isVpVertical ? .5f : 1f);
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpVertical == (scaledDy > scaledDx)) {
                        // Gesture is parallel to the pager, allow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Gesture crosses the pager, query child if horizontal movement in that direction is possible
                        // The scroll direction is opposite to the finger movement
                        int direction = -(int) Math.signum(dx);
                        // The first child is asked about horizontal scrolling only. A dx of 0
                        // gives direction 0.
                        if (getChild() != null && getChild().canScrollHorizontally(direction)) {
                            // Child can scroll, disallow all parents to intercept
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else if (dx > 0) {
                            // Swipes to the right stay with this view
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e);
    }
}
