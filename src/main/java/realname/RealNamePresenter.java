/*
 * Checks the contract signature when the signing page is submitted. Loading shows while the
 * withdraw status is fetched. Only a reply with ret 200, a result and sign equal to 1 moves the
 * view on; anything else shows a not-signed toast, and a failure shows a network error toast.
 */
package realname;

import app.common.ToastUtil;
import app.network.ApiServiceProvider;

import com.belbera.customizechanger.R;

import presenter.ActivityPresenter;

import realnamecontract.RealNameSignPresenterContract;
import realnamecontract.RealNameSignViewContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** Submitting the signing page asks the server whether the contract is signed; only a signed one goes on. */
public final class RealNamePresenter extends ActivityPresenter<RealNameSignViewContract> implements RealNameSignPresenterContract {

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void submit() {
        view.showLoading();
        subscriptions.add(ApiServiceProvider.getApiService().getWithdrawStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Loading is hidden on every path (signed, refused or failed) before the
                    // outcome shows.
                    view.hideLoading();
                    if (result != null && result.getRet() == 200 && result.getResult() != null
                            && result.getResult().getSign() == 1) {
                        view.onContractSuccess();
                    } else {
                        ToastUtil.show(R.string.real_name_sign_not_signed);
                    }
                }, e -> {
                    view.hideLoading();
                    ToastUtil.show(R.string.records_network_error);
                }));
    }
}
