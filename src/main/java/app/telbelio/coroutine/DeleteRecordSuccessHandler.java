package app.telbelio.coroutine;

import com.base.telrevo.bean.ApiResData;

import functions.UnaryFunction;

import lang.Unit;

import app.reflect2.LambdaBase;

import app.utils.LogUtil;

/**
 * Reports the result of a delete. A 200 ret fires deleteSuccessEvent. Any other ret, or a null
 * response, fires failureEvent.
 */
public final class DeleteRecordSuccessHandler extends LambdaBase implements UnaryFunction {
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ApiResData apiResData = (ApiResData) obj;
        Unit invoke;
        if (apiResData != null) {
            SingleFaceManagePresenter listPresenter = this.presenter;
            if (apiResData.ret == 200) {
                listPresenter.deleteSuccessEvent.j(Boolean.TRUE);
            } else {
                listPresenter.failureEvent.j(Boolean.TRUE);
                LogUtil.logInfo(listPresenter.tag, "deleteTelbeLio res.ret = " + apiResData.ret);
            }
            invoke = Unit.INSTANCE;
        } else {
            invoke = null;
        }
        // invoke is null only when the response itself was null.
        if (invoke == null) {
            SingleFaceManagePresenter listPresenter2 = this.presenter;
            LogUtil.logInfo(listPresenter2.tag, "deleteTelbeLio res = null");
            listPresenter2.failureEvent.j(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public DeleteRecordSuccessHandler(SingleFaceManagePresenter listPresenter) {
        super(1);
        this.presenter = listPresenter;
    }
}
