/*
 * Context with no elements, shared as one instance: get finds nothing, fold returns the initial
 * value untouched, plus returns the other context and minusKey returns itself. This makes it the
 * identity value that plusImpl and PlusOperation test for by reference.
 */
package coroutine;

import androidx.annotation.NonNull;

import java.io.Serializable;

import functional.Operation2;
import app.reflect2.Preconditions;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    /**
     * Deserialization hands back the shared instance, so the reference checks against instance
     * elsewhere still hold.
     */
    private final Object readResolve() {
        return instance;
    }

    @Override
    public <E extends Element> E get(@NonNull Key<E> key) {
        Preconditions.checkNotNull(key, "key");
        return null;
    }

    @Override
    @NonNull
    public <R> R fold(R r, @NonNull Operation2<? super R, ? super Element, ? extends R> operation2) {
        Preconditions.checkNotNull(operation2, "operation");
        return r;
    }

    @Override
    @NonNull
    public CoroutineContext plus(@NonNull CoroutineContext coroutineContext) {
        Preconditions.checkNotNull(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    @NonNull
    public CoroutineContext minusKey(@NonNull Key<?> key) {
        Preconditions.checkNotNull(key, "key");
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
