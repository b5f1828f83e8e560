package app.telbelio.coroutine;

import functions.UnaryFunction;

import lang.Unit;

import network.HttpStatusException;

import app.reflect2.LambdaBase;

import app.reflect2.Preconditions;

import app.utils.LogUtil;

public final class GetSingleFaceErrorHandler extends LambdaBase implements UnaryFunction {
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Preconditions.checkParameterNotNull(th, "it");
        // The 403 check applies only to HttpStatusException. Other throwables always fire
        // failureEvent.
        if (th instanceof HttpStatusException && ((HttpStatusException) th).code == 403) {
            this.presenter.forbiddenEvent.j(Boolean.TRUE);
        } else {
            this.presenter.failureEvent.j(Boolean.TRUE);
        }
        LogUtil.logInfo(this.presenter.tag, "getSingleFaceRecords " + th.getMessage());
        return Unit.INSTANCE;
    }

    public GetSingleFaceErrorHandler(SingleFaceManagePresenter listPresenter) {
        super(1);
        this.presenter = listPresenter;
    }
}
