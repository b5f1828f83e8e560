/*
 * Routes the comment list's refresh layout callbacks to its presenter: a pull reloads through
 * loadData, and a load more calls loadMore.
 */
package messagelistener;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.ui.activity.message.impl.MessageCommentListActivityView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** The comment list's pull (kind 0: the first page again) and load more (kind 1: the next page). */
public final class CommentRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MessageCommentListActivityView view;
    public final int kind;

    public CommentRefreshListener(MessageCommentListActivityView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        view.presenter.loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadPending is set before the request goes out, so it is already true when any answer to
        // this loadMore reaches the view.
        view.loadPending = true;
        view.presenter.loadMore();
    }
}
