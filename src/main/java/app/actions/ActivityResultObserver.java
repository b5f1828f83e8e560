/*
 * Adapts one Kotlin function so it can act both as a LiveData Observer and as an Activity Result
 * callback, and either path hands the incoming value to that function. The branch number chosen at
 * construction never changes the outcome, because all three switch arms run the same code.
 */
package app.actions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultObserver implements Observer, ActivityResultCallback {
    public final int branch;
    public final Function1 callback;

    public ActivityResultObserver(int branch, Function1 callback) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch forwards the observed value to the callback.
        switch (branch) {
            case 0: {
                Function1 cb = this.callback;
                // checkNotNullParameter throws if the object was built with a null callback, so
                // nothing is delivered in that case.
                Intrinsics.checkNotNullParameter(cb, "$tmp0");
                cb.invoke(value);
                return;
            }
            case 1: {
                Function1 cb = this.callback;
                Intrinsics.checkNotNullParameter(cb, "$tmp0");
                cb.invoke(value);
                return;
            }
            default: {
                Function1 cb = this.callback;
                Intrinsics.checkNotNullParameter(cb, "$tmp0");
                cb.invoke(value);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object value) {
        Function1 cb = this.callback;
        // The cast throws ClassCastException for anything other than an ActivityResult, so this
        // entry point only suits Activity Result registrations.
        ActivityResult result = (ActivityResult) value;
        Intrinsics.checkNotNullParameter(cb, "$tmp0");
        cb.invoke(result);
    }
}
