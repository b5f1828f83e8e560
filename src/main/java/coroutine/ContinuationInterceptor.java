/*
 * Context element that wraps a continuation and later releases the wrapped one; its Key singleton
 * is the lookup key PlusOperation uses to find it.
 */
package coroutine;

import androidx.annotation.NonNull;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key instance = new Key();
    }

    /**
     * Always 0, since defaultId returns a constant.
     */
    int ID = defaultId();

    static int defaultId() {
        return 0;
    }

    @NonNull <T> Continuation2<T> interceptContinuation(@NonNull Continuation2<? super T> coroutineContext);

    void releaseInterceptedContinuation(@NonNull Continuation2<?> coroutineContext);
}
