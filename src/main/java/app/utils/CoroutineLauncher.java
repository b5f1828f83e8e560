package app.utils;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.builders.Builders;
import app.concurrent.CoroutineScope;
import app.concurrent.Deferred;
import app.concurrent.Dispatchers;
import app.concurrent.EmptyCoroutineContext;
import app.functions.OneArgFunction;
import app.internal.CoroutineContexts;
import app.kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.scheduling.CoroutineDispatcher;

public final class CoroutineLauncher {

    /**
     * Fills a fresh ResultHolder through builder, then launches in lifecycleScope with failures
     * routed to its onFailure.
     */
    public static final void launchScoped(
            LifecycleCoroutineScopeImpl lifecycleScope,
            OneArgFunction<? super ResultHolder<Object>, Unit> builder) {
        CoroutineDispatcher mainDispatcher = Dispatchers.Main;
        EmptyCoroutineContext emptyCoroutineContext = CoroutineContexts.EMPTY;

        Intrinsics.checkNotNullParameter(emptyCoroutineContext, "context");

        ResultHolder<Object> callbacks = new ResultHolder<Object>();
        // builder runs before the coroutine is built, so the callbacks are in place before it can
        // start or fail.
        builder.invoke(callbacks);

        Builders.build(
                lifecycleScope,
                new LaunchExceptionHandler(callbacks),
                new RxLaunchCoroutine(emptyCoroutineContext, callbacks, null),
                2
        );
    }

    /**
     * Like launchScoped but returns the Deferred; the handler is combined with the empty context.
     */
    public static final Deferred asyncScoped(
            CoroutineScope asyncScope,
            OneArgFunction<? super ResultHolder<Unit>, Unit> builder) {
        CoroutineDispatcher mainDispatcher = Dispatchers.Main;
        EmptyCoroutineContext emptyCoroutineContext = CoroutineContexts.EMPTY;

        Intrinsics.checkNotNullParameter(emptyCoroutineContext, "context");

        ResultHolder<Unit> callbacks = new ResultHolder<Unit>();
        builder.invoke(callbacks);

        return Builders.build(
                asyncScope,
                new AsyncExceptionHandler(callbacks).plus(emptyCoroutineContext),
                new RxRunCoroutine(callbacks, null),
                2
        );
    }
}
