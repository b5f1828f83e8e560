/*
 * Attaches a 500 ms click filter that replaces any earlier listener: the throttled one runs the
 * block on the first click of a burst, the debounced one after the last.
 */
package app.utils;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickListeners {

    public static void setThrottledClickListener(View view, Function1 block) {
        view.setOnClickListener(new ThrottleClickListener(500L, block));
    }

    public static void setDebouncedClickListener(View view, Function1 block) {
        view.setOnClickListener(new DebounceClickListener(500L, block));
    }
}
