/*
 * Holds the two LiveData the submit handlers write: resultLiveData receives the server result on
 * success, and loadingState gets false on success and true on each failure path.
 */
package app.melrilor;

import androidx.lifecycle.MutableLiveData;

import com.base.telrevo.bean.SubmitMakePhotoResBean;
import com.base.aicreater.module.melrilor.MakePhotoView;

import app.ui.mvp.AbstractMvpView;

public final class MakePhotoPresenter extends AbstractMvpView<MakePhotoView> {
    public MutableLiveData<SubmitMakePhotoResBean> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
}
