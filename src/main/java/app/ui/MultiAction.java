/*
 * Sends a listener one of three indexed events, chosen by mode. Only the last branch reads the
 * stored owner and index.
 */
package app.ui;

import chart.ChartController;
import chart.ChartState;
import chart.ChartStyle;

import listeners.ActionQueue;

public final class MultiAction implements ActionQueue.Callback {
    public final int mode;
    public final Object owner;
    public final int index;

    public MultiAction(
            int index, int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        // Modes 0 and 1 expect a ScreenTarget argument. Any other mode expects a
        // ChartController.SdkEventListener and a ChartState owner; otherwise the casts throw.
        switch (this.mode) {
            case 0:
                ((ScreenTarget) obj).onIndexedEvent();
                break;
            case 1:
                ScreenTarget sdkEventListener = (ScreenTarget) obj;
                sdkEventListener.onIndexedStart();
                sdkEventListener.onIndexedFinish();
                break;
            default:
                ChartState state = (ChartState) this.owner;
                int intValue = this.index;
                ChartController.SdkEventListener listener =
                        (ChartController.SdkEventListener) obj;
                ChartStyle style = state.style;
                // Passes the stored index through unchanged, e.g. an action built with index 3
                // calls onIndexChanged(3).
                listener.onIndexChanged(intValue);
                break;
        }
    }
}
