/*
 * Fills a ResultHolder for fetching face records, the same setup DeleteConfirmHandler launches
 * after a successful delete. The fetch coroutine and both callbacks all receive the one presenter,
 * so results and errors end up in its LiveData fields.
 */
package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.utils.ResultHolder;

public final class GetSingleFaceLaunchBlock extends Lambda implements Function1 {
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        Intrinsics.checkParameterIsNotNull(resultHolder, "$this$rxLaunch");
        // New handlers are built on each call, so separate launches do not share callback objects.
        resultHolder.block = new GetMultiFaceRecordsCoroutine(this.presenter, null);
        resultHolder.onSuccess = new GetSingleFaceSuccessHandler(this.presenter);
        resultHolder.onFailure = new GetSingleFaceErrorHandler(this.presenter);
        return Unit.INSTANCE;
    }

    public GetSingleFaceLaunchBlock(SingleFaceManagePresenter listPresenter) {
        super(1);
        this.presenter = listPresenter;
    }
}
