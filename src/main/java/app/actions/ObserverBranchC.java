/*
 * LiveData observer that passes each observed value straight to a stored Kotlin function. The
 * branch number selects one of three switch arms, but all of them run identical code, so branches
 * 0, 1 and any other value behave the same.
 */
package app.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverBranchC implements Observer {
    public final int branch;
    public final Function1 callback;

    public ObserverBranchC(int branch, Function1 callback) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch forwards the observed value to the callback.
        switch (branch) {
            case 0: {
                Function1 unaryFunction = this.callback;
                // Throws if the object was built with a null function, so nothing is invoked in
                // that case. The same check is repeated in each arm.
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            }
            case 1: {
                Function1 unaryFunction = this.callback;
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
