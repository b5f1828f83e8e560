/*
 * Empty CoroutineExceptionHandler: registered under the standard key, it receives uncaught
 * coroutine exceptions and discards them with no callback or log.
 */
package app.utils;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public SilentExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }
}
