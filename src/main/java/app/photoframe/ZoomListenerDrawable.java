/*
 * Sticker tagged with a frame type that passes down, move and up touch events on a DragZoomView to
 * an optional delegate listener.
 */
package app.photoframe;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.belbera.customizechanger.ui.activity.customize.photoframe.view.dragzoom.DragZoomView;

import sticker.BaseSticker;

public final class ZoomListenerDrawable extends BaseSticker implements DragZoomListener {

	public float dragThreshold = 30;
	public float lastTouchX;
	public float lastTouchY;
	public int frameType;

	/**
	 * Public and assigned by callers; while null, each touch callback does nothing.
	 */
	public DragZoomListener listener;

	/**
	 * frameType is stored as given, with no range check.
	 */
	public ZoomListenerDrawable(Drawable drawable, int frameType) {
		super(drawable);
		this.frameType = frameType;
	}

	@Override
	public final void onDown(DragZoomView dragZoomView, MotionEvent event) {
		if (listener != null) {
			listener.onDown(dragZoomView, event);
		}
	}

	@Override
	public final void onMove(DragZoomView dragZoomView, MotionEvent event) {
		if (listener != null) {
			listener.onMove(dragZoomView, event);
		}
	}

	@Override
	public final void onUp(DragZoomView dragZoomView, MotionEvent event) {
		if (listener != null) {
			listener.onUp(dragZoomView, event);
		}
	}
}
