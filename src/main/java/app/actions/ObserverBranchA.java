/*
 * LiveData observer that hands each observed value to a stored Kotlin function. The branch number
 * is kept, but both switch arms run identical code, so its value has no effect on behaviour.
 */
package app.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverBranchA implements Observer {
    public final int branch;
    public final Function1 callback;

    public ObserverBranchA(int branch, Function1 callback) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch forwards the observed value to the callback.
        switch (branch) {
            case 0: {
                Function1 unaryFunction = this.callback;
                // Throws before invoking if the object was built with a null function, so the
                // value is never delivered in that case.
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            }
            default: {
                Function1 unaryFunction = this.callback;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            }
        }
    }
}
