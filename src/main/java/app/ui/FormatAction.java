/*
 * Sends a ScreenTarget a fixed three-step format sequence. The constructor stores none of its
 * arguments, so every instance behaves the same.
 */
package app.ui;

import com.google.android.exoplayer2.Format;

import formats.FormatHelper;

import listeners.ActionQueue;

public final class FormatAction implements ActionQueue.Callback {
    public FormatAction(
            ScreenTarget.EventContext context, Format format, FormatHelper helper) {
    }

    @Override
    public final void invoke(Object obj) {
        ScreenTarget listener = (ScreenTarget) obj;
        listener.onFormatEvent();
        listener.onFormatEvaluated();
        listener.onFormatApplied();
    }
}
