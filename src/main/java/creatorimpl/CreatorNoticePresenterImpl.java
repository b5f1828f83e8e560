/*
 * Loads the creator notice tabs once through Calls.call. After release the answer is dropped.
 * Otherwise the loader is hidden, a failure shows a toast, and a success stores and shows the
 * tabs.
 */
package creatorimpl;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CreatorNotice;
import com.belbera.customizechanger.bean.CreatorNoticeResult;
import com.belbera.customizechanger.bean.ResultData;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;
import app.network.ApiServiceProvider;
import creatorcontract.CreatorNoticePresenter;
import mc.Calls;

/**
 * The creators' questions from the server, a tab per topic (CreatorNoticeResult.questionTabVos); the loader goes
 * away with the answer, a failed request says so.
 */
public final class CreatorNoticePresenterImpl extends CreatorNoticePresenter {
    public List<CreatorNotice> notices = new ArrayList<>();
    public boolean released;

    @Override
    public void loadNotices() {
        Calls.call(activity, ApiServiceProvider.getApiService().getCreatorNotices(), (ResultData<CreatorNoticeResult> result) -> {
            // After release the answer is ignored entirely, and the loader is not touched.
            if (released) {
                return;
            }
            // The loader is hidden for both a failed and a successful answer.
            view.setLoadingVisible(false);
            // A missing answer, any ret other than 200, or an empty result counts as a failure,
            // and the previous notices are kept.
            if (result == null || result.getRet() != 200 || result.getResult() == null) {
                ToastUtil.show(R.string.net_error);
                return;
            }
            List<CreatorNotice> tabs = result.getResult().getQuestionTabVos();
            // A null tab list is shown as an empty one.
            notices = tabs == null ? new ArrayList<>() : tabs;
            view.showNotices(notices);
        });
    }

    @Override
    public void release() {
        released = true;
    }
}
