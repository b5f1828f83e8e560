/*
 * Failure callback for the delete request that turns the throwable into one presenter event and
 * logs its message under the presenter's tag.
 */
package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.HttpException;

import app.utils.LogUtil;

public final class DeleteRecordErrorHandler extends Lambda implements Function1 {
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(th, "it");
        // Only an HttpException with status 403 raises forbiddenEvent; any other throwable, or an
        // HttpException with another code such as 500, raises failureEvent.
        if (th instanceof HttpException && ((HttpException) th).code() == 403) {
            this.presenter.forbiddenEvent.setValue(Boolean.TRUE);
        } else {
            this.presenter.failureEvent.setValue(Boolean.TRUE);
        }
        // The log line is written on both branches.
        LogUtil.logInfo(this.presenter.tag, "deleteTelbeLio " + th.getMessage());
        return Unit.INSTANCE;
    }

    public DeleteRecordErrorHandler(SingleFaceManagePresenter listPresenter) {
        super(1);
        this.presenter = listPresenter;
    }
}
