package app.telbelio.coroutine;

import com.base.telrevo.bean.PostIdArrayBean;

import functions.UnaryFunction;

import lang.Unit;

import app.reflect2.LambdaBase;

import app.reflect2.Preconditions;

import app.utils.ResultHolder;

/**
 * Sets up one delete request. The block sends bean through DeleteTelbeLioCoroutine, and the
 * result goes to the delete success or error handler.
 */
public final class DeleteRecordLaunchBlock extends LambdaBase implements UnaryFunction {
    public final PostIdArrayBean bean;
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        Preconditions.checkParameterNotNull(resultHolder, "$this$rxLaunch");
        // All three ResultHolder fields are assigned here, before invoke returns.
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
