/*
 * Launches coroutines configured through a ResultHolder. The caller's builder lambda fills in the
 * block and callbacks, and then the same holder goes both to an exception handler and to the
 * coroutine body. launchScoped fires and forgets in the given scope, while asyncScoped returns the
 * Job so the caller can cancel or join it.
 */
package app.utils;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineLauncher {

    public static final void launchScoped(
            CoroutineScope lifecycleScope,
            Function1<? super ResultHolder<Object>, Unit> builder) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;

        Intrinsics.checkNotNullParameter(emptyCoroutineContext, "context");

        ResultHolder<Object> callbacks = new ResultHolder<Object>();
        // The builder runs synchronously before launch, so the holder is complete by the time the
        // body or the handler reads it.
        builder.invoke(callbacks);

        // The added context carries only the handler, so with DEFAULT start the body is scheduled
        // at once on the scope's own dispatcher.
        BuildersKt.launch(
                lifecycleScope,
                new LaunchExceptionHandler(callbacks),
                CoroutineStart.DEFAULT,
                RxLaunchCoroutineKt.rxLaunchBlock(emptyCoroutineContext, callbacks)
        );
    }

    public static final Job asyncScoped(
            CoroutineScope asyncScope,
            Function1<? super ResultHolder<Unit>, Unit> builder) {
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;

        Intrinsics.checkNotNullParameter(emptyCoroutineContext, "context");

        ResultHolder<Unit> callbacks = new ResultHolder<Unit>();
        builder.invoke(callbacks);

        return BuildersKt.launch(
                asyncScope,
                new AsyncExceptionHandler(callbacks).plus(emptyCoroutineContext),
                CoroutineStart.DEFAULT,
                RxRunCoroutineKt.rxRunBlock(callbacks)
        );
    }
}
