package app.utils;

import app.concurrent.ExceptionHandler;
import app.coroutines.AbstractExceptionElement;
import app.coroutines.CoroutineContextRef;

/**
 * Discards every exception it receives; a failing coroutine under it reports nothing.
 */
public final class QuietExceptionHandler extends AbstractExceptionElement implements ExceptionHandler {

    public QuietExceptionHandler() {
        super(ExceptionHandler.Key.instance);
    }

    @Override
    public final void handleException(CoroutineContextRef context, Throwable throwable) {
    }
}
