/*
 * Keyed collection of elements that can be looked up, folded, combined and reduced by key, where a
 * single Element is itself a context. DefaultImpls gives elements their key-matching get and
 * minusKey, and gives contexts plus, which folds the right-hand context's elements one by one into
 * the left through PlusOperation.
 */
package coroutine;

import androidx.annotation.NonNull;

import functional.Operation2;
import app.reflect2.Preconditions;

public interface CoroutineContext {

    interface Element extends CoroutineContext {
        final class DefaultImpls {
            public static <E extends Element> E getImpl(Element element, Key<E> key) {
                Preconditions.checkNotNull(key, "key");
                // Keys are compared with equals through areEqual, not by identity.
                if (!Preconditions.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            public static CoroutineContext minusKeyImpl(Element element, Key<?> key) {
                Preconditions.checkNotNull(key, "key");
                return Preconditions.areEqual(element.getKey(), key)? EmptyCoroutineContext.instance : element;
            }
        }

        @Override
        <E extends Element> E get(Key<E> key);

        @NonNull
        Key<?> getKey();
    }

    interface Key<E extends Element> {

    }

    final class DefaultImpls {
        public static CoroutineContext plusImpl(CoroutineContext coroutineContext, @NonNull CoroutineContext coroutineContext2) {
            Preconditions.checkNotNull(coroutineContext2, "context");
            // Adding the empty context returns the left side unchanged. Example: for elements A
            // and B with equal keys, B.fold(A, plus) removes A's key, finds nothing left and
            // yields B, so the right side wins.
            return coroutineContext2 == EmptyCoroutineContext.instance ?
                    coroutineContext:
                    (CoroutineContext) coroutineContext2.fold(coroutineContext, PlusOperation.instance);
        }
    }

    <E extends Element> E get(@NonNull Key<E> key);

    <R> R fold(R r, @NonNull Operation2<? super R, ? super Element, ? extends R> operation2);

    @NonNull
    CoroutineContext plus(@NonNull CoroutineContext coroutineContext);

    @NonNull
    CoroutineContext minusKey(@NonNull Key<?> key);
}
