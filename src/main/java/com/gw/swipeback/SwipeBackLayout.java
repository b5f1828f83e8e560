package com.gw.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Frame that lets the user close a screen by dragging its content to the right. A drag that starts
 * near the left edge moves the content; releasing it past half the width tells the listener the
 * swipe finished, otherwise the content springs back and the listener hears it did not.
 */
public class SwipeBackLayout extends FrameLayout {

    /** Swipe events: a(finish) when a drag ends, b() when a drag starts. */
    public interface c_2 {
        void a(boolean finish);

        void b();
    }

    public c_2 listener;

    public final int touchSlop;

    public float downX;

    public boolean dragging;

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeBackListener(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && downX < getWidth() / 10f && ev.getX() - downX > touchSlop) {
            dragging = true;
            if (listener != null) {
                listener.b();
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float dx = Math.max(0f, ev.getX() - downX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationX(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 2f;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationX(0f);
                }
                dragging = false;
                if (listener != null) {
                    listener.a(finish);
                }
                return true;
            default:
                return true;
        }
    }
}
