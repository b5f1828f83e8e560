package com.belbera.customizechanger.ui.activity.crop.widget.cropimage;

import android.view.MotionEvent;

/**
 * Keeps the positions of the first two pointers of a touch event and
 * computes the slope of the line between them.
 */
public final class TwoFingerSlopeTracker {

    public interface SlopeListener {
    }
    public float pivotX;
    public float pivotY;

    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public SlopeListener listener;

    public TwoFingerSlopeTracker(SlopeListener listener) {
        this.listener = listener;
    }

    /**
     * The event must hold at least two pointers. If both share an x coordinate, the float division
     * gives infinity or NaN rather than throwing.
     */
    public final float calculateSlope(MotionEvent event) {
        startX = event.getX(0);
        startY = event.getY(0);
        endX = event.getX(1);
        endY = event.getY(1);
        float slope = (endY - startY) / (endX - startX);
        return slope;
    }
}
