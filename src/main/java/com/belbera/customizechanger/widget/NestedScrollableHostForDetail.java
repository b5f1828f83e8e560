/*
 * Lets a scrollable child inside a ViewPager2 keep gestures the pager would otherwise take, by
 * calling requestDisallowInterceptTouchEvent on its parent during each intercept pass. With
 * intercept set, it always claims the gesture, and when the child cannot scroll vertically either
 * way, it releases it. Otherwise it claims the gesture on down and, on move, decides by drag
 * direction whether the child or the pager scrolls. It never consumes events itself.
 */
package com.belbera.customizechanger.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHostForDetail extends FrameLayout {
    public float downX;
    public float downY;
    public int touchSlop;
    public boolean intercept;

    public NestedScrollableHostForDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Touch slop in pixels for this display; drags within it are not yet classified.
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        // Only the first child is checked, and with no child every canChildScroll call is false.
        return getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        // Walks up the ancestors to the nearest ViewPager2, or null if there is none.
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent viewParent = view.getParent();
            view = viewParent instanceof View ? (View) viewParent : null;
        }

        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    public final boolean canChildScroll(int orientation, float delta) {
        // A positive delta, a finger moving right or down, asks whether the child can scroll
        // toward its start, so dx 30 gives direction -1. Orientation 0 is horizontal and 1
        // vertical, the values ViewPager2 uses; any other throws.
        int direction = -(int)Math.signum(delta);
        boolean canScroll = false;
        switch(orientation) {
            case 0: {
                View child = getChild();
                if (child != null) {
                    canScroll = child.canScrollHorizontally(direction);
                }
                break;
            }
            case 1: {
                View child = getChild();
                if (child != null) {
                    canScroll = child.canScrollVertically(direction);
                }
                break;
            }
            default:
                throw new IllegalArgumentException();
        }

        return canScroll;
    }

    public final boolean getIntercept() {
        return intercept;
    }

    public final void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if (this.intercept) {
            // ViewGroup passes this request up through the ancestors, which is how it reaches the
            // enclosing pager.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            ViewPager2 parentViewPager = this.getParentViewPager();
            if (parentViewPager != null) {
                int orientation = parentViewPager.getOrientation();
                // 只判断子视图在竖直方向上能否滚动
                if (!this.canChildScroll(1, -1.0F) && !this.canChildScroll(1, 1.0F)) {
                    // A child that cannot scroll vertically releases the gesture to the pager even
                    // if it could scroll horizontally.
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        this.downX = e.getX();
                        this.downY = e.getY();
                        // Claiming on down keeps the pager from taking the gesture before its
                        // direction is known. The start point is the reference for later moves.
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        float dx = e.getX() - this.downX;
                        float dy = e.getY() - this.downY;
                        boolean isVpHorizontal = orientation == 0;
                        // The drag along the pager's axis counts half. With a horizontal pager and
                        // slop 8, dx 20 and dy 6 give 10 and 6, past slop and along the pager, so
                        // the child is asked next. dx 12 and dy 6 give 6 and 6, below slop, so
                        // nothing changes yet.
                        float scaleX = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                        float scaleY = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
                        if (scaleX > (float)this.touchSlop || scaleY > (float)this.touchSlop) {
                            // True when the drag runs across the pager's axis, and the child keeps
                            // such gestures.
                            if (isVpHorizontal == scaleY > scaleX) {
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                            } else if (this.canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                // The drag runs along the pager's axis and the child cannot scroll
                                // that way. The pager gets the gesture if it can scroll that way;
                                // otherwise the child keeps it.
                                float delta = isVpHorizontal ? dx : dy;
                                int direction = -(int)Math.signum(delta);
                                boolean canParentScroll;
                                switch(orientation) {
                                case 0: {
                                    ViewPager2 parentVp = getParentViewPager();
                                    if(parentVp != null) {
                                        canParentScroll = parentVp.canScrollHorizontally(direction);
                                    }
                                    else {
                                        canParentScroll = false;
                                    }
                                    break;
                                }
                                case 1: {
                                    ViewPager2 parentVp = this.getParentViewPager();
                                    if(parentVp != null) {
                                        canParentScroll = parentVp.canScrollVertically(direction);
                                    }
                                    else {
                                        canParentScroll = false;
                                    }
                                    break;
                                }
                                default:
                                    throw new IllegalArgumentException();
                                }

                                if (canParentScroll) {
                                    this.getParent().requestDisallowInterceptTouchEvent(false);
                                } else {
                                    this.getParent().requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        }
                    }

                }
            }
        }

        // Interception itself is left to FrameLayout; this view only changes whether its ancestors
        // may intercept.
        return super.onInterceptTouchEvent(e);
    }
}
