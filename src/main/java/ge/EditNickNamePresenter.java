package ge;

import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.UserStateBean;

import app.network.ApiServiceProvider;
import contract.INickNamePresenter;
import contract.INickNameView;
import presenter.ActivityPresenter;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Saves the nickname: the wait dialog shows while the server answers; the server's answer (its code and the
 * fields that may still change) goes to the view. A failed request counts as the server's unknown code.
 */
public final class EditNickNamePresenter extends ActivityPresenter<INickNameView> implements INickNamePresenter {

    @Override
    public void updateNickName(String nickName) {
        view.showWaitDialog();
        ApiServiceProvider.getApiService().updateUserInfo("nickname", nickName)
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
