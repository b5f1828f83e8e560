/*
 * Lets a scrollable child inside a ViewPager2 keep drags along the pager's axis while it can still
 * scroll that way, and hands other drags to the ancestors. Each intercepted event looks up the
 * nearest ViewPager2 ancestor and checks through canScrollInDirection whether the first child can
 * move along the pager's orientation. Only then does it run the DOWN and MOVE logic that toggles
 * the parents' intercept permission. Setting intercept to true replaces all of this with a
 * standing request that parents do not intercept.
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

public final class NestedScrollableSolve extends FrameLayout {
    /**
     * Touch point from the last DOWN that passed the scrollability check; MOVE offsets are
     * measured from it.
     */
    public float downX;
    public float downY;

    /**
     * Scaled touch slop in pixels; a move must pass it on at least one scaled axis before any
     * decision is made.
     */
    public int touchSlop;

    public boolean intercept;

    public NestedScrollableSolve(Context context, AttributeSet attrs) {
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

    public final boolean canScrollInDirection(int orientation, float delta) {
        // A finger delta of +1 maps to direction -1, since content scrolls opposite to the finger;
        // a delta of 0 gives direction 0.
        int direction = -(int) Math.signum(delta);
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                boolean canScrollHorizontally;
                if (getChild() != null) {
                    canScrollHorizontally = getChild().canScrollHorizontally(direction);
                } else {
                    canScrollHorizontally = false;
                }

                return canScrollHorizontally;
            case ViewPager2.ORIENTATION_VERTICAL:
                boolean canScrollVertically;
                if (getChild() != null) {
                    canScrollVertically = getChild().canScrollVertically(direction);
                } else {
                    canScrollVertically = false;
                }

                return canScrollVertically;
            // Only the two ViewPager2 orientations are accepted.
            default:
                throw new IllegalArgumentException();
        }
    }

    public final boolean getIntercept() {
        return this.intercept;
    }

    public final void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (intercept) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            ViewPager2 parentViewPager = getParentViewPager();
            if (parentViewPager != null) {
                int orientation = parentViewPager.getOrientation();
                // If the child cannot scroll either way along the pager's axis, nothing is
                // requested and the ancestors keep their normal interception.
                if (canScrollInDirection(orientation, -1.0F) || canScrollInDirection(orientation, 1.0F)) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        // 记录按下时的坐标
                        downX = e.getX();
                        downY = e.getY();
                        // 设置为true 让父控件不拦截事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

                        // The axis that runs along the pager is halved, so a drag counts as
                        // parallel only when that offset is at least twice the other.
                        float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
                        float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);
                        // Example for a horizontal pager with a slop of 16: dx 40 and dy 10 scale
                        // to 20 and 10; 20 passes the slop and 10 is not above 20, so the parallel
                        // branch asks whether the child can scroll toward direction -1.
                        if (scaledDx > touchSlop || scaledDy > touchSlop) {
                            if (isVpHorizontal == (scaledDy > scaledDx)) {
                                // 垂直于viewpager的滚动 让父控件拦截事件
                                getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                // 和viewpager平行的时候 判断viewpager子控件能否继续往该方向滚动
                                // 1、能够滚动的话 不让父控件拦截事件
                                // 2、不能滚动的话 就让父控件处理平移事件
                                if (canScrollInDirection(orientation, isVpHorizontal ? dx : dy)) {
                                    getParent().requestDisallowInterceptTouchEvent(true);
                                } else {
                                    getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                    }
                }
            }

        }

        return super.onInterceptTouchEvent(e);
    }
}
