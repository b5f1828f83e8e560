/*
 * Resizes the frame's inner child while a corner handle is dragged. Each move event becomes a new
 * width, taken from the horizontal distance to the content center, and a new height, taken from
 * the vertical drag; both are checked against limits before the layout params are applied. It
 * reads only the snapshot that DragZoomView takes on ACTION_DOWN, so that step has to run first.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.view.dragzoom;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.photoframe.DragZoomListener;

public final class DragResizeListener implements DragZoomListener {
    @Override
    public void onUp(@NonNull DragZoomView stickerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onMove(@NonNull DragZoomView stickerView, @NonNull MotionEvent event) {
        if (stickerView.editable) {
            float distanceX = Math.abs(event.getX() - stickerView.centerPoint.x);
            float distanceY = event.getY() - stickerView.touchDownY;
            // Width scales by how far the finger is from the center now compared with at
            // touch-down. For example, touch-down 100 px from center, now 150 px, childWidth 300
            // gives scale 1.5 and a width of 450 px. If touchOffsetX is 0, the cast yields 0 or
            // Integer.MAX_VALUE, which fails the range check, so the width stays.
            float scaleX = distanceX / stickerView.touchOffsetX;
            int translationY;
            ViewGroup.LayoutParams layoutParams = stickerView.childView.getLayoutParams();
            translationY = (int) ((float) stickerView.childWidth * scaleX);
            int minWidth = stickerView.getWidth() / 3;
            int maxWidth = stickerView.getWidth() - ((ViewGroup.MarginLayoutParams) stickerView.contentGroup.getLayoutParams()).leftMargin - ((ViewGroup.MarginLayoutParams) stickerView.contentGroup.getLayoutParams()).rightMargin - stickerView.contentGroup.getPaddingLeft() - stickerView.contentGroup.getPaddingRight();
            // Both bounds are exclusive; a width at or past them is dropped while the height step
            // below still runs.
            if (translationY > minWidth && maxWidth > translationY) {
                layoutParams.width = translationY;
            }

            // The top handle (type 0) shrinks the child as it is dragged down, while the other
            // handle grows it.
            switch (stickerView.activeHandle.frameType) {
                case 0:
                    translationY = (int) ((float) stickerView.childHeight - distanceY);
                    break;
                default:
                    translationY = (int) ((float) stickerView.childHeight + distanceY);
                    break;
            }

            int minHeight = stickerView.getHeight() / 5;
            switch (stickerView.activeHandle.frameType) {
                case 0:
                    // Moves the group down by the same drag so its bottom edge stays put. This is
                    // refused if the group would rise above its starting layout position, or if
                    // its top already sits above marginTop.
                    if (distanceY + stickerView.initialTranslationY >= 0.0F && translationY > minHeight && translationY < stickerView.getHeight() - stickerView.marginBottom && stickerView.contentGroup.getY() >= stickerView.marginTop) {
                        layoutParams.height = translationY;
                        stickerView.contentGroup.setTranslationY(stickerView.initialTranslationY + distanceY);
                    }
                    break;
                case 3:
                    // Only the bottom handle changes height here, and only while the group's
                    // bottom edge stays above the bottom margin.
                    if (translationY > minHeight && stickerView.contentGroup.getY() + translationY < stickerView.getHeight() - stickerView.marginBottom) {
                        layoutParams.height = translationY;
                    }
            }

            // Applied even when neither size passed its checks.
            stickerView.childView.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void onDown(@NonNull DragZoomView stickerView, @NonNull MotionEvent event) {
    }
}
