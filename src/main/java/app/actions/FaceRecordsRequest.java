/*
 * Sets up a ResultHolder for one page of face records by giving it the fetch block and the success
 * and failure handlers, all bound to the same presenter.
 */
package app.actions;

import app.utils.ResultHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaceRecordsRequest extends Lambda<Unit> implements Function1<ResultHolder<Object>, Unit> {
    public final int pageIndex;
    public final int pageSize;
    public final IxdeNexRecordPresenter presenter;

    public FaceRecordsRequest(int pageIndex, IxdeNexRecordPresenter presenter) {
        super(1);
        this.pageIndex = pageIndex;
        // Page size is fixed at 10, and only the page index comes from the caller.
        this.pageSize = 10;
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(ResultHolder<Object> resultHolder) {
        Intrinsics.checkNotNullParameter(resultHolder, "$this$rxLaunch");
        // Each invoke builds new fetch and handler objects, so the holder gets fresh instances
        // every time it is set up.
        resultHolder.block = new IxdeNexRecordsFetch(this.pageIndex, pageSize);
        resultHolder.onSuccess = new FaceRecordsResponseHandler(presenter);
        resultHolder.onFailure = new FaceRecordsErrorHandler(presenter);
        return Unit.INSTANCE;
    }
}
