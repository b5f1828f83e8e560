/*
 * Holds the state that the face-records callbacks write to: a records list plus LiveData for the
 * loaded page and for the error, forbidden and empty flags.
 */
package app.actions;

import androidx.lifecycle.MutableLiveData;

import app.ui.mvp.AbstractMvpView;

import com.base.telrevo.bean.AnimeListResBean;

import java.util.ArrayList;
import java.util.List;

import ui.PresenterView;

public final class IxdeNexRecordPresenter extends AbstractMvpView<PresenterView.FragmentView> {
    public final String logTag = "IxdeNexRecodPresenter";
    /**
     * The response handler publishes this list when the server returns no items.
     */
    public final ArrayList<AnimeListResBean.AnimeBean> records = new ArrayList<>();
    public MutableLiveData<List<AnimeListResBean.AnimeBean>> recordsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public MutableLiveData<Boolean> forbiddenState = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
}
