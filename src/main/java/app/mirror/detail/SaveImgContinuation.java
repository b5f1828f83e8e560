/*
 * Wraps one saveImg call as a suspendable block. The constructor captures the presenter, file
 * path, holder and the two outcome callbacks. invoke passes them, together with the continuation
 * it receives, to saveImg and returns that call's result.
 */
package app.mirror.detail;

import app.utils.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The block SaveFileBlock gives the holder: saves the picture at filePath through saveImg.
 */
public final class SaveImgContinuation implements Function1<Continuation<? super Unit>, Object> {

    public final MirrorPresenter presenter;
    public final String filePath;
    public final ResultHolder holder;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;

    /**
     * The completion argument is accepted but not stored.
     */
    public SaveImgContinuation(MirrorPresenter presenter, String filePath, ResultHolder holder,
            Function0<Unit> onSuccess, Function0<Unit> onFailure, Continuation<?> completion) {
        this.presenter = presenter;
        this.filePath = filePath;
        this.holder = holder;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // A coroutine suspend marker or the final result passes straight back to the caller.
        return SaveImgContinuationKt.saveImg(presenter, filePath, holder, onSuccess, onFailure, continuation);
    }
}
