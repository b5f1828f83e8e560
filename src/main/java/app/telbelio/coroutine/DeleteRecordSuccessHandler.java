/*
 * Success callback for the delete request that decides the outcome from the response's ret code. A
 * ret of 200 posts deleteSuccessEvent. Any other ret posts failureEvent and logs the code, and a
 * null response logs and posts failureEvent as well.
 */
package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.ApiResData;

import app.utils.LogUtil;

public final class DeleteRecordSuccessHandler extends Lambda implements Function1 {
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ApiResData apiResData = (ApiResData) obj;
        // invoke stays null only when the response is null, and that sends control to the fallback
        // block below.
        Unit invoke;
        if (apiResData != null) {
            SingleFaceManagePresenter listPresenter = this.presenter;
            // For example, a ret of 500 takes the else branch and logs "deleteTelbeLio res.ret =
            // 500".
            if (apiResData.ret == 200) {
                listPresenter.deleteSuccessEvent.setValue(Boolean.TRUE);
            } else {
                listPresenter.failureEvent.setValue(Boolean.TRUE);
                LogUtil.logInfo(listPresenter.tag, "deleteTelbeLio res.ret = " + apiResData.ret);
            }
            invoke = Unit.INSTANCE;
        } else {
            invoke = null;
        }
        if (invoke == null) {
            SingleFaceManagePresenter listPresenter2 = this.presenter;
            LogUtil.logInfo(listPresenter2.tag, "deleteTelbeLio res = null");
            listPresenter2.failureEvent.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public DeleteRecordSuccessHandler(SingleFaceManagePresenter listPresenter) {
        super(1);
        this.presenter = listPresenter;
    }
}
