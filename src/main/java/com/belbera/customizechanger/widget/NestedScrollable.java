/*
 * A FrameLayout that wraps one scrollable child inside a ViewPager2 and decides, from the
 * direction of each drag, whether the pager may swipe. On touch down it turns the pager's user
 * input off. Once the finger moves past the touch slop, it turns the pager back on only when the
 * child cannot scroll further in the drag direction. enableUserInput, which NestedRecyclerView
 * calls at gesture end, restores input. The return value is always super's, so this view never
 * takes events from its child.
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

public final class NestedScrollable extends FrameLayout {

    public float downX;
    public float downY;
    public int touchSlop;
    public boolean intercept;
    public NestedScrollable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    /**
     * delta is a finger movement, so its sign is flipped into a scroll direction. A positive delta
     * (moving right or down) checks scrolling toward the start. The orientation uses ViewPager2's
     * values, 0 for horizontal and 1 for vertical; any other value throws.
     */
    public final boolean canScroll(float delta, int orientation) {
        int direction = -((int) Math.signum(delta));
        switch (orientation) {
            case 0:
                View childHorizontal = getChild();
                return childHorizontal != null ? childHorizontal.canScrollHorizontally(direction) : false;
            case 1:
                View childVertical = this.getChild();
                return childVertical != null ? childVertical.canScrollVertically(direction) : false;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Does nothing unless the child can scroll at least one way along the pager's axis, so
            // pages whose content does not scroll leave the pager alone.
            if (this.canScroll(-1.0F, orientation) || this.canScroll(1.0F, orientation)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    this.downX = e.getX();
                    this.downY = e.getY();
                    ViewPager2 viewPager = getParentViewPager();
                    if (viewPager != null) {
                        viewPager.setUserInputEnabled(false);
                    }
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - this.downX;
                    float dy = e.getY() - this.downY;
                    boolean isVpHorizontal = orientation == 0;
                    // Movement along the pager's axis counts at half weight. For example, with a
                    // horizontal pager and a slop of 16, a dx of 20 and a dy of 5 scale to 10 and
                    // 5, so neither passes; a dx of 40 scales to 20 and passes.
                    float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
                    if (scaledDx > (float) this.touchSlop || scaledDy > (float) this.touchSlop) {
                        ViewPager2 viewPager = this.getParentViewPager();
                        if (viewPager != null) {
                            // This is checked again on every move past the slop, so the pager can
                            // switch on or off during a single gesture.
                            viewPager.setUserInputEnabled(
                                    !this.canScroll(isVpHorizontal ? dx : dy, orientation));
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

    public final void enableUserInput() {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            parentViewPager.setUserInputEnabled(true);
        }

    }

    public final boolean getIntercept() {
        return this.intercept;
    }
}
