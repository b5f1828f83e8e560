package ge;

import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.UserStateBean;

import app.network.ApiServiceProvider;
import contract.IEditDescPresenter;
import contract.IEditDescView;
import presenter.ActivityPresenter;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Saves the introduction: the wait dialog shows while the server answers; the server's answer (its code and the
 * fields that may still change) goes to the view. A failed request counts as the server's unknown code.
 */
public final class EditDescPresenter extends ActivityPresenter<IEditDescView> implements IEditDescPresenter {

    @Override
    public void updateDesc(String desc) {
        view.showWaitDialog();
        ApiServiceProvider.getApiService().updateUserInfo("desc", desc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<UserStateBean>>() {
                    @Override
                    public void onNext(ResultData<UserStateBean> data) {
                        view.hideWaitDialog();
                        view.onUserStateResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideWaitDialog();
                        ResultData<UserStateBean> data = new ResultData<>();
                        data.setRet(-1);
                        view.onUserStateResult(data);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
