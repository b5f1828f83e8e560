/*
 * Fires one of two ScreenTarget mode events: mode 0 calls onModeEvent, any other value calls
 * onAlternateModeEvent. The context argument is not stored.
 */
package app.ui;

import listeners.ActionQueue;

public final class SwitchedAction implements ActionQueue.Callback {
    public final int mode;

    public SwitchedAction(ScreenTarget.EventContext context, int mode) {
        this.mode = mode;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((ScreenTarget) obj).onModeEvent();
                break;
            default:
                ((ScreenTarget) obj).onAlternateModeEvent();
                break;
        }
    }
}
