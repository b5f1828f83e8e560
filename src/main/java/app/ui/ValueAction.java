/*
 * Fires onValueEvent on a ScreenTarget; the stored value is kept but not passed to the listener.
 */
package app.ui;

import listeners.ActionQueue;

public final class ValueAction implements ActionQueue.Callback {
    public final Object value;

    public ValueAction(ScreenTarget.EventContext context, Object value, long time) {
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((ScreenTarget) obj).onValueEvent();
    }
}
