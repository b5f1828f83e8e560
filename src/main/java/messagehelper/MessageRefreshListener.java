/*
 * Routes a refresh layout's callbacks to the fragment's presenter: a pull reloads through
 * loadMessages, and a load more calls loadMore.
 */
package messagehelper;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.ui.fragment.message.impl.MsgCollectWithFansFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A message list's pull (kind 0: the first page again) and load more (kind 1: the next page). */
public final class MessageRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MsgCollectWithFansFragmentView view;
    public final int kind;

    public MessageRefreshListener(MsgCollectWithFansFragmentView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        view.presenter.loadMessages();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is raised before the request so that MessageScrollListener, which checks the
        // same isLoadingMore, doesn't ask for the same page again while this one is pending.
        view.isLoadingMore = true;
        view.presenter.loadMore();
    }
}
