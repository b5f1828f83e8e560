/*
 * One listener object serves several screens: the constructor stores a target and a kind, and each
 * callback casts target to the type that its kind selects, so a wrong pairing fails with
 * ClassCastException. onResult ignores kind and treats target as a baby prediction view. onChanged
 * syncs a presenter's follow flag from a list of follow states, onLoadMore guards or ends paging,
 * and onRefresh reports a category and loads more.
 */
package app.tasks2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.misc.AppConfig;
import com.base.aicreater.module.baby.impl.BabyPredictionPresenter;
import com.permissionx.guolindev.callback.RequestCallback;
import creator.CreatorPresenter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import app.wallpaper.ui2.WallpaperAdapter;
import app.common.NetworkMonitor;

import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.base.aicreater.module.memirror.MeMirrorView;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageDetailActivityView;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView;
import com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView;
import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.lifecycle.Observer;

import java.util.List;

public final class EventDispatcher implements RequestCallback, OnLoadMoreListener, Observer, OnRefreshListener, WallpaperAdapter.OnWallpaperClickListener {

    public final Object target;

    /**
     * Selects the branch in onChanged, onLoadMore and onRefresh; values without a case fall to
     * each method's default branch, which expects its own target type.
     */
    public final int kind;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean granted, List arrayList, List arrayList2) {
        BabyPredictionView babyPredictionView = ((BabyPredictionView) this.target);
        // Throws if target is null, before any use of it.
        Intrinsics.checkNotNullParameter(babyPredictionView, "this$0");
        // A denied request does nothing; only a grant loads the ad.
        if (granted) {
            BabyPredictionPresenter babyPredictionPresenter = (BabyPredictionPresenter) babyPredictionView.presenter;
            babyPredictionPresenter.loadAd();
        }
    }

    @Override
    public final void onChanged(Object sdkListener) {
        switch(this.kind) {
            case 7:
                CreatorPresenter presenter = (CreatorPresenter) this.target;
                List<MyFollowBean> followState = (List) sdkListener;
                // Calling getClass throws NullPointerException here if target is null, before the
                // list is read.
                presenter.getClass();
                for (int i = 0; i < followState.size(); ++i) {
                    MyFollowBean item = followState.get(i);
                    // Only the first entry whose id matches the creator is used; the break below
                    // stops the scan whether or not anything changed.
                    if (item.getId() == presenter.creator.getCreatorId()) {
                        // The stored follow flag is an int where 1 means followed; for example,
                        // stored 0 and item true differ, so the flag becomes 1 and the view is
                        // told it is followed.
                        boolean followStateBool = (presenter.creator.isFollow() == 1);
                        if (!(item.isFollow() == followStateBool)) {
                            presenter.creator.setFollow(item.isFollow() ? 1 : 0);
                            presenter.mPresenterView.setFollowed(item.isFollow());
                        }
                        break;
                    }
                }
                break;
            default:
                WallpaperDetailPresenter presenter2 = (WallpaperDetailPresenter) this.target;
                List<MyFollowBean> followState2 = (List) sdkListener;
                presenter2.getClass();
                for (int i = 0; i < followState2.size(); ++i) {
                    MyFollowBean item = followState2.get(i);
                    // Same rule as the creator case, but the view refreshes its current item
                    // instead of receiving the new flag.
                    if (item.getId() == presenter2.wallpaper.getCreatorId()) {
                        boolean followStateBool = (presenter2.wallpaper.getIsFollow() == 1);
                        if (item.isFollow() == followStateBool) {
                            break;
                        }
                        presenter2.wallpaper.setIsFollow(item.isFollow() ? 1 : 0);
                        presenter2.mPresenterView.refreshCurrentItem();
                        break;
                    }
                }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout mPageIndexAddOneEvent) {
        switch(this.kind) {
            case 2:
                MeMirrorView meMirrorView = (MeMirrorView) this.target;
                Intrinsics.checkNotNullParameter(meMirrorView, "this$0");
                // The flag keeps a second load-more from starting while a page is loading; it is
                // set before loadPageData is called.
                if (!meMirrorView.getLoadingInProgress()) {
                    meMirrorView.setLoadingInProgress(true);
                    meMirrorView.loadPageData();
                }
                return;
            case 9:
                ((SetImageDetailActivityView) this.target).mRefreshLayout.finishLoadMore(500, false, false);
                return;
            default:
                CreatorAllWpFragmentView creatorView = (CreatorAllWpFragmentView) this.target;
                // loadPending is set once and never cleared here, so showEmpty runs only on the
                // first load-more for that view.
                if (!creatorView.loadPending) {
                    creatorView.loadPending = true;
                    creatorView.presenter.showEmpty();
                }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        switch(this.kind) {
            case 10:
                ((WallpaperFragmentView) this.target).presenter.hideLoading();
                break;
            default:
                SetImageFragmentView setImageView = (SetImageFragmentView) this.target;
                NetworkMonitor monitor = NetworkMonitor.getInstance();
                androidx.fragment.app.FragmentActivity activity = setImageView.getActivityOrNull();
                monitor.getClass();
                // The report needs both a network and an adapter; loadMore below runs in either
                // case.
                if (NetworkMonitor.isNetworkAvailable(activity) && setImageView.adapter != null) {
                    app.wallpaper.WallpaperListView listPresenter = (app.wallpaper.WallpaperListView) setImageView.presenter;
                    // With no selected category, the default category's name fills both name
                    // slots; otherwise the selected name is sent with the default's id.
                    if (listPresenter.getSelectedCategory() == null) {
                        AppConfig.reportCategoryShow(listPresenter.getDefaultCategory().getId(), listPresenter.getDefaultCategory().getCategory(), listPresenter.getDefaultCategory().getCategory());
                    } else {
                        AppConfig.reportCategoryShow(listPresenter.getDefaultCategory().getId(), listPresenter.getSelectedCategory().getCategory(), listPresenter.getDefaultCategory().getCategory());
                    }
                }
                ((app.wallpaper.WallpaperListView) setImageView.presenter).loadMore();
        }
    }
}
