/*
 * Adapts a one-argument Kotlin function to a LiveData Observer: onChanged hands each new value to
 * callback, and every kind, whether 0 or another, takes that same path. A null callback fails the
 * not-null check.
 */
package app.ixdenex;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver
implements Observer {
    public final int kind;

    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Function1 function = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
        }
        Function1 function = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    public LiveDataObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
