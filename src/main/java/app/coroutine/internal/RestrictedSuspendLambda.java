/*
 * Rejects any non-null continuation whose context differs from ko.g_2.a, and reports that same
 * context from getContext.
 */
package app.coroutine.internal;

public abstract class RestrictedSuspendLambda extends mo.a_2 {
    public RestrictedSuspendLambda(ko.d_2<Object> continuation) {
        super(continuation);
        // A null continuation passes this check.
        if (continuation != null && continuation.getContext() != ko.g_2.a) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final ko.f_2 getContext() {
        return ko.g_2.a;
    }
}
