/*
 * Callbacks for the down, move and up phases of a touch gesture on a DragZoomView, each receiving
 * the raw MotionEvent.
 */
package app.photoframe;

import android.view.MotionEvent;

import com.belbera.customizechanger.ui.activity.customize.photoframe.view.dragzoom.DragZoomView;

public interface DragZoomListener {

    void onDown(DragZoomView dragZoomView, MotionEvent event);

    void onMove(DragZoomView dragZoomView, MotionEvent event);

    void onUp(DragZoomView dragZoomView, MotionEvent event);

}
