/*
 * Drives a two-state coroutine body: the first run starts FaceProfilesRepository.fetchFaceProfiles
 * with this object as its continuation, and the body ends with Unit either at once or when that
 * call resumes it. invoke goes through create first, so each launch runs a fresh instance whose
 * label starts at 0.
 */
package app.cytelin;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine MWApplication launches once initialised: fetches the user's face profiles. */
public final class FetchFaceProfilesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point read by invokeSuspend: 0 before the first run, 1 after the fetch has been
     * started.
     */
    public int label;

    public FetchFaceProfilesContinuation(Continuation<? super FetchFaceProfilesContinuation> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchFaceProfilesContinuation((Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchFaceProfilesContinuation) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension enters case 1 rather than
                // starting the fetch again.
                label = 1;
                if (FaceProfilesRepository.INSTANCE.fetchFaceProfiles(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure that the suspended fetch resumes with is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
