/*
 * Loads the comment messages page by page through Calls, which runs the request off the main
 * thread and delivers the answer on it. loadData and loadMore both go through load with a page
 * number, and page keeps the last page that loaded. The destroyed flag, set by onViewDestroyed or
 * setDestroyed, makes answers that arrive later be ignored.
 */
package mc;

import com.belbera.customizechanger.bean.MessageBean;
import com.belbera.customizechanger.bean.MessageResult;
import com.belbera.customizechanger.bean.ResultData;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiServiceProvider;
import messagecontract.MessageCommentListPresenter;
import nc.CommentListPresenter;

/** The comment messages, 20 a page: the first page on open and refresh, the next on load more. */
public class CommentPresenter extends CommentListPresenter implements MessageCommentListPresenter {
    public static final int PAGE_SIZE = 20;
    public int page = 0;
    public boolean destroyed;

    @Override
    public void loadData() {
        load(1);
    }

    @Override
    public void loadMore() {
        load(page + 1);
    }

    /**
     * Page 1 replaces the list and ends the refresh and loading states; any later page is
     * appended. With page 2 loaded, loadMore asks for 3, and page becomes 3 only if that answer
     * succeeds.
     */
    public void load(int which) {
        Calls.call(activity, ApiServiceProvider.getApiService().getMessages("comment", which, PAGE_SIZE),
                new Calls.Answer<MessageResult>() {
                    @Override
                    public void onAnswer(ResultData<MessageResult> result) {
                        if (destroyed) {
                            return;
                        }
                        // A null result means the request failed; ret 200 with a payload counts as
                        // success, and a missing data list is treated as an empty page.
                        boolean ok = result != null && result.getRet() == 200 && result.getResult() != null;
                        List<MessageBean> list = ok && result.getResult().getData() != null
                                ? result.getResult().getData() : new ArrayList<>();
                        if (which == 1) {
                            view.finishRefresh();
                            view.showLoading(false);
                            view.showNetworkError(!ok);
                            if (ok) {
                                page = 1;
                                view.setAdapterData(list);
                            }
                        } else {
                            view.finishLoadMore();
                            if (ok) {
                                page = which;
                                view.appendAdapterData(list);
                            }
                        }
                    }
                });
    }

    @Override
    public void onViewDestroyed() {
        destroyed = true;
    }

    @Override
    public void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }
}
