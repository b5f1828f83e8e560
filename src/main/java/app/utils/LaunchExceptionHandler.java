/*
 * Installed by CoroutineLauncher.launchScoped; passes each uncaught throwable to the
 * ResultHolder<Object>'s onFailure, or drops it when that is null.
 */
package app.utils;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LaunchExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ResultHolder<Object> callbacks;

    public LaunchExceptionHandler(ResultHolder<Object> callbacks) {
        super(CoroutineExceptionHandler.Key);
        this.callbacks = callbacks;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // onFailure is read when the failure happens, so a callback assigned after launch still
        // receives the throwable.
        Function1<? super Throwable, Unit> onFailure = this.callbacks.onFailure;
        if (onFailure != null) {
            onFailure.invoke(throwable);
        }
    }
}
