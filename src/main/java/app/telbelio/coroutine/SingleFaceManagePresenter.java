/*
 * Holds the LiveData fields that the fetch and delete callbacks in this package post to. One field
 * carries the fetched record list, and the others carry Boolean events for delete success,
 * forbidden responses and other failures.
 */
package app.telbelio.coroutine;

import androidx.lifecycle.MutableLiveData;

import com.base.telrevo.bean.AiCyteLin;

import java.util.ArrayList;
import java.util.List;

import app.ui.mvp.AbstractMvpView;

import ui.PresenterView;

public final class SingleFaceManagePresenter extends AbstractMvpView<PresenterView.FragmentView> {
    public final int pageSize = 2;
    public final String tag = "SingleFaceManagePresenter";
    /**
     * This list is posted to faceRecords when a fetch with ret 200 has a null result, and the same
     * instance is posted every time.
     */
    public final ArrayList defaultRecords = new ArrayList();
    public MutableLiveData<List<AiCyteLin>> faceRecords = new MutableLiveData<>();
    public MutableLiveData<Boolean> failureEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> forbiddenEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteSuccessEvent = new MutableLiveData<>();
}
