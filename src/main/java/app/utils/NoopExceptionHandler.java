package app.utils;

import app.concurrent.ExceptionHandler;
import app.coroutines.AbstractExceptionElement;
import app.coroutines.CoroutineContextRef;

/**
 * Ignores all exceptions passed in, so failing coroutines under it stay silent.
 */
public final class NoopExceptionHandler extends AbstractExceptionElement implements ExceptionHandler {

    public NoopExceptionHandler() {
        super(ExceptionHandler.Key.instance);
    }

    @Override
    public final void handleException(CoroutineContextRef context, Throwable throwable) {
    }
}
