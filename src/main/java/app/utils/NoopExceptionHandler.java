/*
 * Exception handler whose handleException does nothing, so a coroutine whose context holds it
 * drops the uncaught failures that reach it, with no log or callback.
 */
package app.utils;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class NoopExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public NoopExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }
}
