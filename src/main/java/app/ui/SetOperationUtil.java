/*
 * Groups small string and logging helpers with an ActionQueue callback that fires three named
 * events on a ScreenTarget in a fixed order.
 */
package app.ui;

import android.util.Log;

import listeners.ActionQueue;

public final class SetOperationUtil implements ActionQueue.Callback {
    /**
     * Appends the number's runtime class name and then the suffix, and returns the builder's whole
     * content, so any text already in sb is included.
     */
    public static String appendClassName(Number number, StringBuilder sb, String suffix) {
        sb.append(number.getClass().getName());
        sb.append(suffix);
        return sb.toString();
    }

    public static void logWarning(int capacity, String prefix, int value, String tag) {
        // capacity only presizes the builder; it does not limit the length of the logged text.
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        Log.w(tag, sb.toString());
    }

    @Override
    public void invoke(Object obj) {
        ScreenTarget listener = (ScreenTarget) obj;
        listener.onNamedEvent();
        listener.onNamedEventStarted();
        listener.onNamedEventTimed();
    }

    public SetOperationUtil(ScreenTarget.EventContext context, String name, long firstValue, long secondValue) {
    }

    /**
     * Maps codes 1 to 5 to their names; any other code, including 0, returns the literal text
     * "null", not a null reference.
     */
    public static String operationName(int operation) {
        if (operation == 1) {
            return "MERGE";
        }
        if (operation == 2) {
            return "ADD";
        }
        if (operation == 3) {
            return "SUBTRACT";
        }
        if (operation == 4) {
            return "INTERSECT";
        }
        if (operation == 5) {
            return "EXCLUDE_INTERSECTIONS";
        }
        return "null";
    }
}
