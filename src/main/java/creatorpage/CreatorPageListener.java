package creatorpage;

import com.belbera.customizechanger.ui.fragment.funs.impl.MyFunsFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** TEMPORARY local copy (gS owns this class): the fans list's load-more asks its presenter for the next page. */
public final class CreatorPageListener implements OnLoadMoreListener {

    private final MyFunsFragmentView view;

    public CreatorPageListener(MyFunsFragmentView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        view.isLoading = true;
        view.presenter.loadMore();
    }
}
