/*
 * Key for a subtype of elements, built on a base key plus a cast function; nested keys collapse so
 * that topKey names the root key.
 */
package coroutine;

import functional.SafeCast;
import app.reflect2.Preconditions;

public abstract class TypedKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final SafeCast<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topKey;

    public TypedKey(CoroutineContext.Key<B> key, SafeCast<? super CoroutineContext.Element, ? extends E> safeCast) {
        Preconditions.checkNotNull(key, "baseKey");
        Preconditions.checkNotNull(safeCast, "safeCast");
        this.safeCast = (SafeCast<CoroutineContext.Element, E>) safeCast;
        // Example: key C built on TypedKey B, which is itself built on plain key A, gets topKey A.
        this.topKey = key instanceof TypedKey ? ((TypedKey) key).topKey: key;
    }
}
