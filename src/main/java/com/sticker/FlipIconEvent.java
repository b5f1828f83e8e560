/*
 * Mirrors the view's current sticker left to right when StickerView reports the finger lifted off
 * this icon, which it does through duplicateCurrentSticker. The down and move callbacks do nothing
 * here.
 */
package com.sticker;

import android.graphics.RectF;
import android.view.MotionEvent;

import sticker.Sticker;
import sticker.StickerTouchListener;

/**
 * The flip icon: lifting the finger on it mirrors the current sticker left to right.
 */
public final class FlipIconEvent implements StickerTouchListener {
    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void duplicateCurrentSticker(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker != null) {
            RectF bounds = sticker.getMappedBounds();
            // Scaling by -1 about the mapped centre keeps the sticker in place. For example,
            // bounds 100..300 mirror around 200 and stay at 100..300.
            sticker.matrix.postScale(-1f, 1f, bounds.centerX(), bounds.centerY());
            // Toggled on each flip, so two flips bring back false.
            sticker.flippedHorizontally = !sticker.flippedHorizontally;
            // Without this, the flip shows only on the next redraw.
            stickerView.invalidate();
        }
    }
}
