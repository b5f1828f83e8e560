/*
 * Requests the preference list from the API on an IO thread, runs each emission through
 * LoginChecker with flatMap, and hands the result to the bound view on the main thread. Errors are
 * left to ToastSubscriber's own handling.
 */
package preference;

import com.belbera.customizechanger.bean.PreferenceDataBean;

import app.network.ApiServiceProvider;
import app.packages.LoginChecker;
import app.ui.toast.ToastSubscriber;
import presenter.ActivityPresenter;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Loads the picture types and styles that the profile completion's preference step shows. */
public final class PreferenceInfoPresenter extends ActivityPresenter<IPreferenceInfoView> {

    public void loadPreferenceData() {
        ApiServiceProvider.getApiService().getPreferenceList()
                .flatMap(new LoginChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<Object>() {
                    @Override
                    public void onNext(Object bean) {
                        // Nothing is shown for a null emission or once the view is gone. The cast
                        // means any emission other than a PreferenceDataBean would throw here.
                        if (bean != null && view != null) {
                            view.setData((PreferenceDataBean) bean);
                        }
                    }
                });
    }
}
