package followlistener;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.bean.ListUserFollowBean;
import com.belbera.customizechanger.ui.fragment.follow.impl.FollowWallpaperFragmentView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import followadapter.RecommendAdapter;

/**
 * The follow page's callbacks: 0 pulled down (everything asked again), 1 pulled past the end (the next page),
 * 2 a gallery card's follow button (follow; a followed creator asks first whether to stop).
 */
public final class FollowViewCallbacks implements OnRefreshListener, OnLoadMoreListener, RecommendAdapter.OnFollowClickListener {

    public final FollowWallpaperFragmentView view;
    public final int type;

    public FollowViewCallbacks(FollowWallpaperFragmentView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        view.presenter.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        view.startLoadMore();
    }

    @Override
    public void onFollowClick(int position, ListUserFollowBean.CreatorVoListBean creator) {
        if (creator.isFollow() == 1) {
            view.showUnfollowConfirm(position, creator);
        } else {
            view.presenter.changeFollow(position, creator, true);
        }
    }
}
