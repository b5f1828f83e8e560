package app.utils;

import app.concurrent.ExceptionHandler;
import app.coroutines.AbstractExceptionElement;
import app.coroutines.CoroutineContextRef;
import app.functions.OneArgFunction;
import app.kotlin.Unit;

/**
 * Passes coroutine failures from an async block to the holder's onFailure.
 */
public final class AsyncExceptionHandler extends AbstractExceptionElement implements ExceptionHandler {

    public final ResultHolder<Unit> callbacks;

    public AsyncExceptionHandler(ResultHolder<Unit> callbacks) {
        super(ExceptionHandler.Key.instance);
        this.callbacks = callbacks;
    }

    @Override
    public final void handleException(CoroutineContextRef context, Throwable throwable) {
        // Looked up per failure; if no onFailure was set, the exception is discarded.
        OneArgFunction<? super Throwable, Unit> onFailure = this.callbacks.onFailure;
        if (onFailure != null) {
            onFailure.invoke(throwable);
        }
    }
}
