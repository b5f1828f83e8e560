/*
 * Coroutine exception handler that ignores every throwable it receives; once installed in a
 * context, it swallows failures instead of passing them on.
 */
package app.utils;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class QuietExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public QuietExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }
}
