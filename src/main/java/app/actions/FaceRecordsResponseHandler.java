/*
 * Success callback for the face-records request that maps the API response onto the presenter's
 * LiveData. A non-null response with ret 200 publishes either the returned list or, when there is
 * nothing to show, the presenter's records list. Any other ret, or a null response, sets
 * errorState and logs the cause.
 */
package app.actions;

import app.utils.LogUtil;

import com.base.telrevo.bean.AnimeListResBean;
import com.base.telrevo.bean.ApiResData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FaceRecordsResponseHandler extends Lambda implements Function1 {
    public final IxdeNexRecordPresenter presenter;

    public FaceRecordsResponseHandler(IxdeNexRecordPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        IxdeNexRecordPresenter ixdeNexRecordPresenter;
        ApiResData apiResData = (ApiResData) obj;
        // unit stays null only when the response itself is null, which sends that case to the
        // fallback block at the end.
        Unit unit;
        if (apiResData != null) {
            ixdeNexRecordPresenter = this.presenter;
            if (apiResData.ret == 200) {
                Object result = apiResData.result;
                // A 200 response with no result payload publishes the records list without setting
                // emptyState, unlike the empty-list case below.
                if (result == null) {
                    ixdeNexRecordPresenter.recordsLiveData.setValue(ixdeNexRecordPresenter.records);
                } else {
                    List<AnimeListResBean.AnimeBean> list = ((AnimeListResBean) result).data;
                    // A data list that is null or has zero items counts as empty: emptyState is
                    // set first, then the records list is published.
                    if (list != null && list.size() != 0) {
                        ixdeNexRecordPresenter.recordsLiveData.setValue(((AnimeListResBean) apiResData.result).data);
                    } else {
                        ixdeNexRecordPresenter.emptyState.setValue(true);
                        ixdeNexRecordPresenter.recordsLiveData.setValue(ixdeNexRecordPresenter.records);
                    }
                }
            } else {
                ixdeNexRecordPresenter.errorState.setValue(true);
                LogUtil.logInfo(ixdeNexRecordPresenter.logTag, "getSingleFaceRecords res.ret = " + apiResData.ret);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            LogUtil.logInfo(this.presenter.logTag, "getSingleFaceRecords res = null");
            this.presenter.errorState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
