package cheerlisteners;

import com.belbera.customizechanger.ui.fragment.cheerrank.impl.CheerRankFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A cheer rank list pulled: 0 down (the first page and the user's place again), 1 past its end (the next page). */
public final class CheerRankRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final CheerRankFragmentView view;
    public final int kind;

    public CheerRankRefreshListener(CheerRankFragmentView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        view.presenter.loadRankList();
        view.presenter.loadMineRank();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        view.presenter.loadMore();
    }
}
