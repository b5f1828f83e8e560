/*
 * Runs the same drag analysis as NestedScrollable, but instead of toggling the pager's input it
 * calls requestDisallowInterceptTouchEvent on its parent. The framework resets that flag when a
 * new gesture starts, so no end-of-gesture hook is needed. When intercept is true, every intercept
 * pass claims the gesture for the child, whatever the direction or whether a pager is present.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    public int touchSlop;
    public float downX;
    public float downY;
    public boolean intercept;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    public final boolean canScroll(float delta, int orientation) {
        int direction = -((int) Math.signum(delta));
        switch (orientation) {
            case 0:
                View childHorizontal = getChild();
                return (childHorizontal != null ? childHorizontal.canScrollHorizontally(direction) : false);
            case 1:
                View childVertical = this.getChild();
                return (childVertical != null ? childVertical.canScrollVertically(direction) : false);
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        if (this.intercept) {
            // With intercept set, ancestors are blocked from intercepting on every event, whatever
            // the child can scroll.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            ViewPager2 parentViewPager = this.getParentViewPager();
            if (parentViewPager != null) {
                int orientation = parentViewPager.getOrientation();
                if (this.canScroll(-1.0F, orientation) || this.canScroll(1.0F, orientation)) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        this.downX = e.getX();
                        this.downY = e.getY();
                        // Blocks ancestors from taking the gesture on touch down. They get it back
                        // only if a later move shows the child cannot scroll that way.
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        float dx = e.getX() - this.downX;
                        float dy = e.getY() - this.downY;
                        boolean isVpHorizontal = orientation == 0;
                        float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                        float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
                        if (scaledDx > (float) this.touchSlop || scaledDy > (float) this.touchSlop) {
                            // The request travels up through every ancestor. Passing true keeps
                            // the gesture with the child; passing false lets the ViewPager2
                            // intercept on a later move.
                            if (this.canScroll(isVpHorizontal ? dx : dy, orientation)) {
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e);
    }

    private View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * Walks up through View parents until it finds a ViewPager2 or reaches a parent that is not a
     * View.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent parent2 = this.getParent();
        View parent = parent2 instanceof View ? (View) parent2 : null;

        for (; parent != null && !(parent instanceof ViewPager2); parent = parent2 instanceof View ? (View) parent2 : null) {
            parent2 = parent.getParent();
        }

        return parent instanceof ViewPager2 ? (ViewPager2) parent : null;
    }

    public final void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public final boolean getIntercept() {
        return this.intercept;
    }
}
