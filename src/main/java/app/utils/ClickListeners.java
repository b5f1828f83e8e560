package app.utils;

import android.view.View;

import app.functions.OneArgFunction;

/**
 * Both use a 500 ms window and replace the view's existing click listener.
 */
public final class ClickListeners {

    public static void setThrottledClickListener(View view, OneArgFunction block) {
        view.setOnClickListener(new ThrottleClickListener(500L, block));
    }

    public static void setDebouncedClickListener(View view, OneArgFunction block) {
        view.setOnClickListener(new DebounceClickListener(500L, block));
    }
}
