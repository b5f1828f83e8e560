/*
 * Success callback for the record fetch that publishes the result list through the presenter. A
 * ret of 200 posts the result to faceRecords. Any other ret posts failureEvent and logs the code,
 * and a null response logs and posts failureEvent as well.
 */
package app.telbelio.coroutine;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.ApiResData;

import java.util.List;

import app.utils.LogUtil;

public final class GetSingleFaceSuccessHandler extends Lambda implements Function1 {
    public final SingleFaceManagePresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ApiResData apiResData = (ApiResData) obj;
        Unit invoke;
        if (apiResData != null) {
            SingleFaceManagePresenter listPresenter = this.presenter;
            if (apiResData.ret == 200) {
                MutableLiveData u2Var = listPresenter.faceRecords;
                Object result = apiResData.result;
                // A null result posts the presenter's defaultRecords instance, which starts empty,
                // so observers never receive null. A non-null result is cast to List without
                // checking its element type.
                u2Var.setValue(result != null ? (List) result : listPresenter.defaultRecords);
            } else {
                listPresenter.failureEvent.setValue(Boolean.TRUE);
                LogUtil.logInfo(listPresenter.tag, "getSingleFaceRecords res.ret = " + apiResData.ret);
            }
            invoke = Unit.INSTANCE;
        } else {
            // A null here sends control to the fallback block below.
            invoke = null;
        }
        if (invoke == null) {
            SingleFaceManagePresenter listPresenter2 = this.presenter;
            LogUtil.logInfo(listPresenter2.tag, "getSingleFaceRecords res = null");
            listPresenter2.failureEvent.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public GetSingleFaceSuccessHandler(SingleFaceManagePresenter listPresenter) {
        super(1);
        this.presenter = listPresenter;
    }
}
