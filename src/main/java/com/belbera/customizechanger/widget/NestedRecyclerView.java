/*
 * A RecyclerView that, when each touch gesture ends or is cancelled, asks its direct
 * NestedScrollable parent to turn the enclosing ViewPager2's user input back on. This pairs with
 * NestedScrollable, which turns that input off on touch down.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside a {@link NestedScrollable}; re-enables the
 * parent ViewPager2's user input when a touch gesture ends.
 */
public class NestedRecyclerView extends RecyclerView {

    public NestedScrollable scrollableParent;

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private NestedScrollable getNestedScrollable() {

        // Once found, the parent is never looked up again, even if this view is later moved to a
        // different parent.
        if (scrollableParent != null) {
            // cached value
            return scrollableParent;
        }

        ViewParent parent = getParent();
        // Only the immediate parent is checked. A miss is not cached, so the lookup repeats on
        // every gesture end.
        if (parent instanceof NestedScrollable) {
            scrollableParent = (NestedScrollable) parent;
            return scrollableParent;
        }

        return null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        // gesture finished or cancelled
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            if (getNestedScrollable() != null) {
                getNestedScrollable().enableUserInput();
            }
        }

        // Input is re-enabled before super handles the event, and the event is always passed on.
        return super.dispatchTouchEvent(e);
    }
}
