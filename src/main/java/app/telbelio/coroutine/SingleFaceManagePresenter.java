package app.telbelio.coroutine;

import androidx.lifecycle.u_2;

import com.base.telrevo.bean.AiCyteLin;

import java.util.ArrayList;
import java.util.List;

import mvp.BaseMvpPresenter;

import ui.PresenterView;

public final class SingleFaceManagePresenter extends BaseMvpPresenter<PresenterView.FragmentView> {
    public final int pageSize = 2;
    public final String tag = "SingleFaceManagePresenter";
    /**
     * The same empty list is posted each time a 200 response carries no result.
     */
    public final ArrayList defaultRecords = new ArrayList();
    public u_2<List<AiCyteLin>> faceRecords = new u_2<>();
    public u_2<Boolean> failureEvent = new u_2<>();
    public u_2<Boolean> forbiddenEvent = new u_2<>();
    public u_2<Boolean> deleteSuccessEvent = new u_2<>();
}
