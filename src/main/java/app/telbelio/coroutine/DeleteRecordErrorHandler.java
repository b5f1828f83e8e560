package app.telbelio.coroutine;

import functions.UnaryFunction;

import lang.Unit;

import network.HttpStatusException;

import app.reflect2.LambdaBase;

import app.reflect2.Preconditions;

import app.utils.LogUtil;

/**
 * A 403 HttpStatusException fires forbiddenEvent. Every other throwable fires failureEvent. The
 * message is logged in both cases.
 */
public final class DeleteRecordErrorHandler extends LambdaBase implements UnaryFunction {
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Preconditions.checkParameterNotNull(th, "it");
        if (th instanceof HttpStatusException && ((HttpStatusException) th).code == 403) {
            this.presenter.forbiddenEvent.j(Boolean.TRUE);
        } else {
            this.presenter.failureEvent.j(Boolean.TRUE);
        }
        LogUtil.logInfo(this.presenter.tag, "deleteTelbeLio " + th.getMessage());
        return Unit.INSTANCE;
    }

    public DeleteRecordErrorHandler(SingleFaceManagePresenter listPresenter) {
        super(1);
        this.presenter = listPresenter;
    }
}
