/*
 * When run, records a WheelView's current item index as the scrollPosition of the picker reached
 * through the view's listener.
 */
package app.wheel;

import alnetix.WheelPicker;

import com.contrarywind.view.WheelView;

public final class WheelScrollTask implements Runnable {
    public final WheelView view;

    @Override
    public final void run() {
        WheelView view = this.view;
        // Expects the view's e field to hold a WheelPicker.WheelListener; anything else throws
        // ClassCastException.
        WheelPicker.WheelListener listener = (WheelPicker.WheelListener) view.e;
        listener.outer.scrollPosition = view.getCurrentItem();
    }

    public WheelScrollTask(WheelView view) {
        this.view = view;
    }
}
