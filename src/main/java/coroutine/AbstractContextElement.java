/*
 * Base for a context holding exactly one element identified by a fixed, non-null key. fold applies
 * the operation once to the initial value and this element; get returns this element only when
 * asked for its own key, and minusKey yields the empty context for that key and this element
 * otherwise. plus defers to CoroutineContext.DefaultImpls.plusImpl, which folds the other
 * context's elements into this one.
 */
package coroutine;

import androidx.annotation.NonNull;

import functional.Operation2;
import app.reflect2.Preconditions;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AbstractContextElement(CoroutineContext.Key<?> key) {
        Preconditions.checkNotNull(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Operation2<? super R, ? super CoroutineContext.Element, ? extends R> operation2) {
        Preconditions.checkNotNull(operation2, "operation");
        return operation2.invoke(r, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Preconditions.checkNotNull(coroutineContext, "context");
        return CoroutineContext.DefaultImpls.plusImpl(this, coroutineContext);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.getImpl(this, key);
    }

    @NonNull
    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(@NonNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKeyImpl(this, key);
    }
}
