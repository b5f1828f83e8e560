/*
 * Like ContextualSuspendFunction but built on RestrictedSuspendLambda, with its arity fixed rather
 * than passed in.
 */
package app.coroutine.internal;

public abstract class RestrictedSuspendFunction extends RestrictedSuspendLambda implements so.f_2<Object> {
    public final int arity;

    public RestrictedSuspendFunction(ko.d_2 continuation) {
        super(continuation);
        // The arity is always 2 here, whatever continuation is given.
        this.arity = 2;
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
