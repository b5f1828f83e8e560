/*
 * Scales the current sticker while its icon is held. StickerView calls onTouchDown on the press
 * and onTouchUp on every move. Each move scales by the ratio of the new finger distance from the
 * centre to the previous one, so the steps multiply out to the overall ratio.
 */
package com.sticker;

import android.graphics.RectF;
import android.view.MotionEvent;

import sticker.Sticker;
import sticker.StickerTouchListener;

/**
 * The zoom icon: dragging it scales the current sticker about its centre by the change of the
 * finger's distance from that centre.
 */
public final class ZoomIconEvent implements StickerTouchListener {
    /**
     * Distance at the last event; 0 means no scaling happens until the next press.
     */
    public float lastDistance;

    public static float distance(Sticker sticker, MotionEvent event) {
        RectF bounds = sticker.getMappedBounds();
        float dx = event.getX() - bounds.centerX();
        float dy = event.getY() - bounds.centerY();
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        lastDistance = sticker == null ? 0 : distance(sticker, event);
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        // Guards against dividing by zero, as when the press lands exactly on the centre or there
        // is no current sticker.
        if (sticker == null || lastDistance <= 0) {
            return;
        }
        float now = distance(sticker, event);
        RectF bounds = sticker.getMappedBounds();
        // For example, a distance going from 100 to 150 gives 1.5, and then 150 to 120 gives 0.8,
        // for 1.2 overall.
        float scale = now / lastDistance;
        sticker.matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
        // Stored so the next move scales relative to this one.
        lastDistance = now;
        if (stickerView.stickerListener != null) {
            stickerView.stickerListener.onStickerZoom(sticker);
        }
    }

    @Override
    public void duplicateCurrentSticker(StickerView stickerView, MotionEvent event) {
    }
}
