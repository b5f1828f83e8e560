package app.utils;

import app.concurrent.ExceptionHandler;
import app.coroutines.AbstractExceptionElement;
import app.coroutines.CoroutineContextRef;

/**
 * Swallows every exception, so failures in coroutines using it pass without any report.
 */
public final class SilentExceptionHandler extends AbstractExceptionElement implements ExceptionHandler {

    public SilentExceptionHandler() {
        super(ExceptionHandler.Key.instance);
    }

    @Override
    public final void handleException(CoroutineContextRef context, Throwable throwable) {
    }
}
