package app.utils;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineLauncher {

    /**
     * Fills a fresh ResultHolder through builder, then launches in lifecycleScope with failures
     * routed to its onFailure.
     */
    public static final kotlinx.coroutines.Job launchScoped(
            LifecycleCoroutineScopeImpl lifecycleScope,
            Function1<? super ResultHolder<Object>, Unit> builder) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;

        Intrinsics.checkNotNullParameter(emptyCoroutineContext, "context");

        ResultHolder<Object> callbacks = new ResultHolder<Object>();
        // builder runs before the coroutine is built, so the callbacks are in place before it can
        // start or fail.
        builder.invoke(callbacks);

        return BuildersKt.launch(
                lifecycleScope,
                new LaunchExceptionHandler(callbacks),
                CoroutineStart.DEFAULT,
                new RxLaunchCoroutine(emptyCoroutineContext, callbacks, null)
        );
    }

    /**
     * Like launchScoped but returns the Deferred; the handler is combined with the empty context.
     */
    public static final Deferred asyncScoped(
            CoroutineScope asyncScope,
            Function1<? super ResultHolder<Unit>, Unit> builder) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;

        Intrinsics.checkNotNullParameter(emptyCoroutineContext, "context");

        ResultHolder<Unit> callbacks = new ResultHolder<Unit>();
        builder.invoke(callbacks);

        return BuildersKt.async(
                asyncScope,
                new AsyncExceptionHandler(callbacks).plus(emptyCoroutineContext),
                CoroutineStart.DEFAULT,
                new RxRunCoroutine(callbacks, null)
        );
    }
}
