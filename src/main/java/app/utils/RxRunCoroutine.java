package app.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block CoroutineLauncher.asyncScoped starts: runs rxRunCoroutine with the holder.
 */
public final class RxRunCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ResultHolder<Unit> callbacks;

    public RxRunCoroutine(ResultHolder<Unit> callbacks, Continuation<?> completion) {
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return RxRunCoroutineKt.rxRunCoroutine(scope, callbacks, continuation);
    }
}
