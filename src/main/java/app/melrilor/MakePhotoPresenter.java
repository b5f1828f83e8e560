package app.melrilor;

import androidx.lifecycle.u_2;

import com.base.telrevo.bean.SubmitMakePhotoResBean;
import com.base.aicreater.module.melrilor.MakePhotoView;

import app.ui.mvp.AbstractMvpView;

/**
 * Holds the submit result and the loading flag that SubmitSuccessHandler and SubmitErrorHandler
 * write to.
 */
public final class MakePhotoPresenter extends AbstractMvpView<MakePhotoView> {
    public u_2<SubmitMakePhotoResBean> resultLiveData = new u_2<>();
    public u_2<Boolean> loadingState = new u_2<>();
}
