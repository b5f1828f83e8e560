package searchhelper;

import com.belbera.customizechanger.ui.fragment.search.child.searchall.impl.SearchAllNewFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** The "all" search page pulled past its end (1), or its grid's footer reached (0): the next wallpapers load. */
public final class SearchRefreshListener implements OnLoadMoreListener {

    public final SearchAllNewFragmentView view;
    public final int type;

    public SearchRefreshListener(SearchAllNewFragmentView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ScrollListener.loadMore(view);
    }
}
