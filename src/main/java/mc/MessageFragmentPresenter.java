/*
 * Loads one kind of messages page by page, taking the kind from the "message_type" argument and
 * falling back to "system". Requests go through Calls: loadMessages fetches page 1 and loadMore
 * the page after the last one that loaded, both through load. Once released is set through
 * setReleased, answers that arrive afterwards are ignored.
 */
package mc;

import android.os.Bundle;

import com.belbera.customizechanger.bean.MessageBean;
import com.belbera.customizechanger.bean.MessageResult;
import com.belbera.customizechanger.bean.ResultData;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiServiceProvider;
import messagecontract.MessagePresenter;
import messagecontract.MessageView;
import presenter.ActivityPresenter;

/** One kind of messages (the fragment's "message_type"), a page of 20 at a time; the first page on open and on refresh, the next on load more. */
public class MessageFragmentPresenter extends ActivityPresenter<MessageView> implements MessagePresenter {
    public static final int PAGE_SIZE = 20;
    public String messageType = "system";
    public int page = 0;
    public boolean released;

    @Override
    public void initArguments(Bundle bundle) {
        // With no bundle, or no such key, the current type stays.
        if (bundle != null) {
            messageType = bundle.getString("message_type", messageType);
        }
    }

    @Override
    public String getMessageType() {
        return messageType;
    }

    @Override
    public boolean isWallpaperCollect() {
        // Only the "collect" kind counts as the wallpaper collection list.
        return "collect".equals(messageType);
    }

    @Override
    public void loadMessages() {
        load(1);
    }

    @Override
    public void loadMore() {
        load(page + 1);
    }

    public void load(int which) {
        Calls.call(activity, ApiServiceProvider.getApiService().getMessages(messageType, which, PAGE_SIZE),
                new Calls.Answer<MessageResult>() {
                    @Override
                    public void onAnswer(ResultData<MessageResult> result) {
                        if (released) {
                            return;
                        }
                        // Success needs a non-null answer, ret 200 and a payload; a null data list
                        // then yields an empty page, not a failure.
                        boolean ok = result != null && result.getRet() == 200 && result.getResult() != null;
                        List<MessageBean> list = ok && result.getResult().getData() != null
                                ? result.getResult().getData() : new ArrayList<>();
                        // Page 1 is a refresh: it ends the refresh and loading states, shows the
                        // network error on failure and replaces the list. Later pages only end
                        // load more and append, so a failed page 3 leaves page at 2 and the next
                        // loadMore asks for 3 again.
                        if (which == 1) {
                            view.finishRefresh();
                            view.setLoading(false);
                            view.showNetworkState(!ok);
                            if (ok) {
                                page = 1;
                                view.setAdapterData(list);
                            }
                        } else {
                            view.finishLoadMore();
                            if (ok) {
                                page = which;
                                view.appendMessages(list);
                            }
                        }
                    }
                });
    }

    @Override
    public void setReleased(boolean released) {
        this.released = released;
    }
}
