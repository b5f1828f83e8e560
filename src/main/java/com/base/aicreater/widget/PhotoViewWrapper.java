/*
 * Frame that never intercepts touches itself. On each intercept check it decides whether its
 * parent may intercept: the parent is blocked during multi-touch or after a child asked for
 * blocking, and allowed otherwise.
 */
package com.base.aicreater.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class PhotoViewWrapper extends FrameLayout {
    public boolean disallowIntercept;

    public PhotoViewWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean multiTouch = motionEvent.getPointerCount() > 1;
        ViewParent parent = getParent();
        boolean disallow = true;
        if (!this.disallowIntercept && !multiTouch) {
            disallow = false;
        }
        // Called on every intercept check, so the parent's permission is reset for each event.
        parent.requestDisallowInterceptTouchEvent(disallow);
        return false;
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final void requestDisallowInterceptTouchEvent(boolean disallow) {
        // Stores every child request but sends only blocking ones upward. A release is kept here
        // and reaches the parent at the next intercept check.
        this.disallowIntercept = disallow;
        if (disallow) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
