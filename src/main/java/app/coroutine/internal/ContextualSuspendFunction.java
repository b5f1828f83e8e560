/*
 * Adds a fixed arity to ContextualContinuation and renders itself as a lambda string when a_5 is
 * null, otherwise using the inherited toString.
 */
package app.coroutine.internal;

public abstract class ContextualSuspendFunction extends ContextualContinuation implements so.f_2<Object> {
    public final int arity;

    public ContextualSuspendFunction(int i, ko.d_2<Object> continuation) {
        super(continuation);
        // The arity is stored exactly as given.
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String result;
        if (this.a_5 == null) {
            result = so.y_2.a.h(this);
            so.j_2.e(result, "renderLambdaToString(this)");
        } else {
            result = super.toString();
        }
        return result;
    }
}
