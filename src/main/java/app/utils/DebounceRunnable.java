/*
 * Delayed action posted by DebounceClickListener; it holds the view and the latest callback, which
 * the listener swaps on each click.
 */
package app.utils;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DebounceRunnable implements Runnable {

    public final View view;

    public Function1<? super View, Unit> callback;

    public DebounceRunnable(View view, Function1<? super View, Unit> callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Skips the callback if the view was detached before the delay ran out.
        if (!this.view.isAttachedToWindow()) {
            return;
        }

        this.callback.invoke(this.view);
    }
}
