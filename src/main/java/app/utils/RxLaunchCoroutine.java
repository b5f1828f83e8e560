package app.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block CoroutineLauncher.launchScoped launches: runs rxLaunchCoroutine with the holder.
 */
public final class RxLaunchCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CoroutineContext context;

    public final ResultHolder<Object> callbacks;

    public RxLaunchCoroutine(CoroutineContext context, ResultHolder<Object> callbacks, Continuation<?> completion) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return RxLaunchCoroutineKt.rxLaunchCoroutine(context, callbacks, continuation);
    }
}
