/*
 * Loads one work's totals and its trend between start and end as two requests zipped together, so
 * the view gets both in one RecordsZipBean or an error. zip() turns any non-200 answer into null,
 * which the subscriber reports as a load error; stream errors go straight to onLoadError. The work
 * comes from the public dataBean field, which must be set before loading, and the creator id comes
 * from the current user.
 */
package records;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.bean.RecordTrendBean;
import com.belbera.customizechanger.bean.RecordsCenterBean;
import com.belbera.customizechanger.bean.RecordsZipBean;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.WorkAnalysisBean;

import contract.ProfileContract;
import contract.ProfileView;

import presenter.ActivityPresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import user.UserManager;

/** One work's data (the work passed in {@link #dataBean}): its totals and change, and its daily trend, both from the server at once. */
public final class WorksDataPresenter extends ActivityPresenter<ProfileView> implements ProfileContract {

    public WorkAnalysisBean.DataBean dataBean;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public WorkAnalysisBean.DataBean getWorksRecord() {
        return dataBean;
    }

    @Override
    public String getCreatorId() {
        return UserManager.getInstance().getUserId();
    }

    @Override
    public void geraRawUserRecords(String start, String end) {
        // Without a work there is no id to request, so the view gets an error at once.
        if (dataBean == null) {
            view.onLoadError(new IllegalStateException("no work"));
            return;
        }
        long id = dataBean.getId();
        // zip emits only when both requests have answered; if either one errors, the combined
        // stream errors and the other is unsubscribed.
        subscriptions.add(Observable.zip(ApiServiceProvider.getApiService().getWorkRecords(id),
                        ApiServiceProvider.getApiService().getWorkTrend(id, start, end), WorksDataPresenter::zip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(zipped -> {
                    if (zipped == null) {
                        view.onLoadError(new IllegalStateException("no records"));
                    } else {
                        view.onRecordsLoaded(zipped);
                    }
                }, view::onLoadError));
    }

    /** Both answers as one, or null when either failed. */
    static RecordsZipBean zip(ResultData<RecordsCenterBean> records, ResultData<RecordTrendBean> trend) {
        if (records == null || records.getRet() != 200 || trend == null || trend.getRet() != 200) {
            return null;
        }
        RecordsZipBean zipped = new RecordsZipBean();
        zipped.recordsCenterBean = records.getResult();
        // A 200 answer with null results is still passed through, so either field of the bean may
        // be null.
        zipped.recordTrendBean = trend.getResult();
        return zipped;
    }

    @Override
    public void destroy() {
        subscriptions.clear();
    }
}
