package app.telbelio.coroutine;

import functions.UnaryFunction;

import lang.Unit;

import app.reflect2.LambdaBase;

import app.reflect2.Preconditions;

import app.utils.ResultHolder;

/**
 * Reloads the list. The block runs GetMultiFaceRecordsCoroutine for this presenter, and the
 * outcome goes to the GetSingleFace success or error handler.
 */
public final class GetSingleFaceLaunchBlock extends LambdaBase implements UnaryFunction {
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        Preconditions.checkParameterNotNull(resultHolder, "$this$rxLaunch");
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
