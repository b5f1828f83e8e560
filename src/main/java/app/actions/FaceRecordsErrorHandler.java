/*
 * Failure callback for the face-records request: it turns the thrown error into one of two
 * presenter flags and logs the message.
 */
package app.actions;

import app.utils.LogUtil;

import retrofit2.HttpException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaceRecordsErrorHandler extends Lambda implements Function1 {
    public final IxdeNexRecordPresenter presenter;

    public FaceRecordsErrorHandler(IxdeNexRecordPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // Only an HTTP 403 sets forbiddenState. Any other HTTP code, such as 500, and any non-HTTP
        // error, such as a timeout, set errorState instead. The log line is written in both cases.
        if (th instanceof HttpException && ((HttpException) th).code() == 403) {
            this.presenter.forbiddenState.setValue(true);
        } else {
            this.presenter.errorState.setValue(true);
        }
        LogUtil.logInfo(this.presenter.logTag, "getSingleFaceRecords " + th.getMessage());
        return Unit.INSTANCE;
    }
}
