package app.utils;

import app.concurrent.ExceptionHandler;
import app.coroutines.AbstractExceptionElement;
import app.coroutines.CoroutineContextRef;
import app.functions.OneArgFunction;
import app.kotlin.Unit;

/**
 * Sends coroutine failures to the holder's onFailure callback.
 */
public final class LaunchExceptionHandler extends AbstractExceptionElement implements ExceptionHandler {

    public final ResultHolder<Object> callbacks;

    public LaunchExceptionHandler(ResultHolder<Object> callbacks) {
        super(ExceptionHandler.Key.instance);
        this.callbacks = callbacks;
    }

    @Override
    public final void handleException(CoroutineContextRef context, Throwable throwable) {
        // Read at failure time, so it may be set late; null drops the exception.
        OneArgFunction<? super Throwable, Unit> onFailure = this.callbacks.onFailure;
        if (onFailure != null) {
            onFailure.invoke(throwable);
        }
    }
}
