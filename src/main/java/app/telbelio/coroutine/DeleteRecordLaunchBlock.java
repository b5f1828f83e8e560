/*
 * Fills a ResultHolder for one delete request by setting its block, onSuccess and onFailure. The
 * request coroutine receives the id bean, and both callbacks receive the presenter so they can
 * post its LiveData events.
 */
package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.PostIdArrayBean;

import app.utils.ResultHolder;

/**
 * Sets up one delete request. The block sends bean through DeleteTelbeLioCoroutine, and the
 * result goes to the delete success or error handler.
 */
public final class DeleteRecordLaunchBlock extends Lambda implements Function1 {
    public final PostIdArrayBean bean;
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        // A null holder throws here, before any of its fields is set.
        Intrinsics.checkParameterIsNotNull(resultHolder, "$this$rxLaunch");
        // Each call builds new coroutine and handler objects, so one block object can set up
        // several holders without them sharing handlers.
        resultHolder.block = new DeleteTelbeLioCoroutine(this.bean, null);
        resultHolder.onSuccess = new DeleteRecordSuccessHandler(this.presenter);
        resultHolder.onFailure = new DeleteRecordErrorHandler(this.presenter);
        return Unit.INSTANCE;
    }

    public DeleteRecordLaunchBlock(PostIdArrayBean postIdArrayBean, SingleFaceManagePresenter listPresenter) {
        super(1);
        this.bean = postIdArrayBean;
        this.presenter = listPresenter;
    }
}
