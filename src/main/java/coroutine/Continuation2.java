/*
 * Receives a result object through resumeWith and exposes its CoroutineContext.
 */
package coroutine;

import androidx.annotation.NonNull;

public interface Continuation2<T> {

    void resumeWith(Object obj);

    @NonNull
    CoroutineContext getContext();
}
