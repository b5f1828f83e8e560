/*
 * Forwards uncaught failures of coroutines started by CoroutineLauncher.asyncScoped to the shared
 * ResultHolder's onFailure, and drops them when it is null.
 */
package app.utils;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AsyncExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ResultHolder<Unit> callbacks;

    public AsyncExceptionHandler(ResultHolder<Unit> callbacks) {
        // Registering under the standard key is what lets the coroutine machinery find this
        // element as the context's exception handler.
        super(CoroutineExceptionHandler.Key);
        this.callbacks = callbacks;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        Function1<? super Throwable, Unit> onFailure = this.callbacks.onFailure;
        if (onFailure != null) {
            onFailure.invoke(throwable);
        }
    }
}
