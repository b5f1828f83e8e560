package taglistener;

import com.belbera.customizechanger.ui.fragment.search.child.searchtag.impl.SearchTagFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** The tag search list pulled past its end: its next page loads. */
public final class RefreshLoadMoreListener implements OnLoadMoreListener {

    public final SearchTagFragmentView view;

    public RefreshLoadMoreListener(SearchTagFragmentView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        view.loadMore();
    }
}
