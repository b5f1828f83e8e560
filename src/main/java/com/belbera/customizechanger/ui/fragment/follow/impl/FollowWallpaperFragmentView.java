/*
 * Runs the follow tab, which shows either a gallery of recommended creators or a feed of
 * wallpapers from followed creators, with FollowPresenter deciding which mode to show. initView
 * registers the fragment on EventBus and wires the refresh, load-more and reload listeners. The
 * presenter then calls showFollowWallpapers to prepare the feed and request data, setWallpaperList
 * to fill it, or setRecommendList to switch to the gallery. Two flags carry paging state across
 * calls: isLoadingMore is raised by startLoadMore and cleared by finishLoadMore or
 * onMoreWallpapersLoaded. isLoadMoreEnabled is toggled by enableLoadMore and
 * finishLoadMoreWithNoMoreData, and hasMoreData reports it. onDestroy releases the presenter and
 * unregisters from EventBus.
 */
package com.belbera.customizechanger.ui.fragment.follow.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.ListUserFollowBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;
import com.belbera.customizechanger.ui.fragment.follow.view.FollowWpListLayout;
import com.belbera.customizechanger.widget.MarqueeTextView;
import com.belbera.customizechanger.widget.gallery.GalleryLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.SwitchChangeEvent;

import followadapter.FollowHeaderAdapter;
import followadapter.FollowWpAdapter;
import followadapter.RecommendAdapter;

import followcontract.FollowPresenter;
import followcontract.FollowView;

import followlistener.FollowViewCallbacks;
import followlistener.FollowViewClickListener;

import followtask.FollowWpListTask;

import gallery.GalleryTransformer;

import java.util.List;

import helper.AppSettings;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import notification.NotificationChecker;

import mvp.BaseMvpFragment;

import refresh.CheerRankFooter;
import refresh.CheerRankHeader;

import time.DateUtils;

import theme.ThemeManager;

@SuppressLint("NonConstantResourceId")
public class FollowWallpaperFragmentView extends BaseMvpFragment<FollowPresenter>
        implements FollowView {

    /**
     * The bound views are assigned by FollowWallpaperFragmentView_ViewBinding and set back to null
     * by its unbind, which is why most methods check them for null first.
     */
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecommendRoot)
    public ConstraintLayout mRecommendRoot;
    @BindView(R.id.mRecommendRv)
    public RecyclerView mRecommendRv;
    @BindView(R.id.mGroupNetwork)
    public Group mGroupNetwork;
    @BindView(R.id.mTextReload)
    public AppCompatTextView mTextReload;
    @BindView(R.id.mFollowWpListLayout)
    public FollowWpListLayout mFollowWpListLayout;
    @BindView(R.id.mGroupEmpty)
    public Group mGroupEmpty;
    @BindView(R.id.tv_empty_msg)
    public AppCompatTextView tvEmptyMsg;
    @BindView(R.id.mLoadingRoot)
    public ConstraintLayout mLoadingRoot;
    @BindView(R.id.mLottieLoading)
    public LottieAnimationView mLottieLoading;
    /**
     * Reported by hasMoreData. Only enableLoadMore sets it to true, and only
     * finishLoadMoreWithNoMoreData sets it back to false.
     */
    public boolean isLoadMoreEnabled = false;
    @BindView(R.id.notice_area)
    public ConstraintLayout noticeArea;
    @BindView(R.id.tv_notice)
    public MarqueeTextView tvNotice;
    @BindView(R.id.iv_close)
    public AppCompatImageView ivClose;
    /**
     * True from startLoadMore until finishLoadMore or onMoreWallpapersLoaded clears it.
     */
    public boolean isLoadingMore = false;
    /**
     * Created on the first unfollow prompt and reused after that. Its listener is replaced on
     * every call so it acts on the latest position and creator.
     */
    public ConfirmDialog confirmDialog;
    /**
     * Stays null until the first setRecommendList call builds it together with the gallery layout
     * manager.
     */
    public RecommendAdapter recommendAdapter;

    /**
     * Every item returns the same id, -2, which is the value the subclass stores under
     * secondary_tab_id.
     */
    @Override
    public long getItemId(WallpaperBean item) {
        return -2;
    }

    @Override
    public String getPageSource(WallpaperBean item) {
        return "follow";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_follow_wp_tab;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
        presenter.loadMore();
    }

    @Override
    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    @Override
    public boolean isRefreshing() {
        // Returns false while the views are unbound instead of failing.
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // finalEnabled is the inverse of the argument. For example, enabled=false gives
        // finalEnabled=true, which hides the feed, shows the gallery and turns off both refresh
        // and load more. The presenter is told about the original value at the end.
        boolean finalEnabled = !enabled;
        showLoading(false);
        if (finalEnabled && mFollowWpListLayout != null) {
            mFollowWpListLayout.setVisibility(View.GONE);
        }
        if (finalEnabled && mRecommendRoot != null) {
            mRecommendRoot.setVisibility(View.VISIBLE);
        }
        // This is skipped while the gallery is already showing, so the load-more setting that
        // setRecommendList chose is left as it is.
        if (mRefreshLayout != null && !presenter.isShowingRecommend()) {
            mRefreshLayout.setEnableRefresh(!finalEnabled).setEnableLoadMore(!finalEnabled);
        }
        presenter.onFollowChecked(enabled);
    }

    @Override
    public boolean hasMoreData() {
        return isLoadMoreEnabled;
    }

    @Override
    public void setNetworkErrorVisible(boolean visible) {
        if (mGroupNetwork == null) {
            return;
        }
        mGroupNetwork.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Delivered on the main thread. Only event type 16 is handled, and only while the gallery is
     * showing, by re-checking whether the notification banner should appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifySwitchChange(SwitchChangeEvent event) {

        switch (event.type) {
            case 16: {
                if (presenter.isShowingRecommend()) {
                    updateNoticeVisibility();
                }

            }
        }
    }

    @Override
    public void initView() {
        // EventBus throws if a subscriber registers twice, so this checks first in case initView
        // runs again on the same instance.
        if (!org.greenrobot.eventbus.EventBus.getDefault()
                .isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault()
                    .register(this);
        }

        mRefreshLayout.setRefreshHeader(new CheerRankHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new CheerRankFooter(getContext()));
        // Separate FollowViewCallbacks instances with tags 0 and 1 serve as the refresh and
        // load-more listeners.
        mRefreshLayout.setOnRefreshListener(new FollowViewCallbacks(this, 0));
        mRefreshLayout.setOnLoadMoreListener(new FollowViewCallbacks(this, 1));
        mTextReload.setOnClickListener(new FollowViewClickListener(this, 0));
        setNetworkErrorVisible(false);
    }

    @Override
    public void showLoading(boolean show) {
        // mLottieLoading is assumed to be bound whenever mLoadingRoot is, because both are bound
        // and cleared together.
        if (mLoadingRoot == null) {
            return;
        }
        mLoadingRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Showing the loader restarts the animation from the start and loops it indefinitely.
            // Hiding it pauses and cancels the animation so it does not keep running while
            // invisible.
            mLottieLoading.setProgress(0);
            mLottieLoading.setRepeatCount(LottieDrawable.INFINITE);
            mLottieLoading.playAnimation();
        } else {
            mLottieLoading.pauseAnimation();
            mLottieLoading.cancelAnimation();
        }
    }

    @Override
    public void showFollowWallpapers(List<ListUserFollowBean.CreatorVoListBean> creatorVoList) {

        if (mRecommendRoot != null) {
            mRecommendRoot.setVisibility(View.GONE);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(true);
        }

        if (mFollowWpListLayout == null) {
            return;
        }

        FollowWpListLayout followWpListLayout = mFollowWpListLayout;
        boolean b = false;
        if (followWpListLayout.attachedView != null && followWpListLayout.attachedPresenter != null) {
            b = true;
        }
        if (!b) {
            followWpListLayout.setup(this, presenter);
        } else {
            FollowWpAdapter wpAdapter = followWpListLayout.wallpaperAdapter;
            if (wpAdapter != null) {
                FollowHeaderAdapter followHeaderAdapter = wpAdapter.headerAdapter;
                if (followHeaderAdapter != null) {
                    followHeaderAdapter.selectedPosition = -1;
                    followHeaderAdapter.notifyDataSetChanged();
                }
            }
        }
        presenter.loadWallpapers(-1988, true);
    }

    @Override
    public void setWallpaperList(List<WallpaperBean> wallpapers, boolean refresh) {
        FollowWpListLayout mFollowWpListLayout = this.mFollowWpListLayout;

        if (mFollowWpListLayout == null) {
            return;
        }

        mFollowWpListLayout.setVisibility(View.VISIBLE);
        FollowWpListLayout followWpListLayout = mFollowWpListLayout;

        // The creator list is read from the presenter before the adapter checks, so
        // getFollowBean() must return non-null here.
        List<ListUserFollowBean.CreatorVoListBean> followBeans = presenter.getFollowBean().getCreatorVoList();

        if (followWpListLayout.recyclerView == null || followWpListLayout.wallpaperAdapter == null) {
            return;
        }

        List<WallpaperBean> originList = followWpListLayout.wallpaperAdapter.wallpapers;

        // The feed jumps back to the top only on a refresh that replaces items already shown.
        if (originList != null && !originList.isEmpty() && refresh) {
            followWpListLayout.recyclerView.scrollToPosition(0);
        }

        // A refresh rebuilds the list and redraws every item through notifyAllItems.
        if (refresh) {
            final FollowWpAdapter wallpaperAdapter = followWpListLayout.wallpaperAdapter;

            wallpaperAdapter.isRefresh = true;
            wallpaperAdapter.creatorList = followBeans;

            wallpaperAdapter.wallpapers.clear();

            wallpaperAdapter.headerBean.setType("follow_header");

            wallpaperAdapter.wallpapers.add(0, wallpaperAdapter.headerBean);
            wallpaperAdapter.wallpapers.addAll(wallpapers);

            wallpaperAdapter.resetLoadState();

            wallpaperAdapter.updatePositions();

            wallpaperAdapter.submitData(wallpaperAdapter.wallpapers);

            wallpaperAdapter.notifyAllItems();

        } else {
            // Without a refresh, the old rows are removed and the new ones inserted. For example,
            // an old size of 21 (header plus 20) removes 20 rows starting at position 1. Fifteen
            // new wallpapers give a size of 16 and insert 15 rows at position 1. Math.max keeps
            // the removed count at 0 when the list was empty.
            final FollowWpAdapter wallpaperAdapter = followWpListLayout.wallpaperAdapter;

            int size = wallpaperAdapter.wallpapers.size();
            wallpaperAdapter.wallpapers.clear();
            wallpaperAdapter.headerBean.setType("follow_header");
            wallpaperAdapter.wallpapers.add(0, wallpaperAdapter.headerBean);
            wallpaperAdapter.notifyItemRangeRemoved(1, Math.max(0, size - 1));

            wallpaperAdapter.wallpapers.addAll(wallpapers);

            wallpaperAdapter.resetLoadState();

            wallpaperAdapter.updatePositions();

            wallpaperAdapter.submitData(wallpaperAdapter.wallpapers);

            wallpaperAdapter.flags = 24576;

            wallpaperAdapter.notifyItemRangeInserted(1, wallpaperAdapter.wallpapers.size() - 1);

        }

        // When the layout has a pending target, FollowWpListTask is posted on the main handler
        // with a 500 ms delay rather than run at once.
        if (followWpListLayout.pendingTarget != null) {
            MWApplication.mainHandler.postDelayed(new FollowWpListTask(followWpListLayout),
                    500);
        }
    }

    @Override
    public void setRecommendList(List<ListUserFollowBean.CreatorVoListBean> list) {
        if (recommendAdapter == null) {
            GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager(0);

            galleryLayoutManager.transformer = new GalleryTransformer();

            RecyclerView recyclerView = mRecommendRv;
            if (recyclerView == null) {
                // The gallery cannot be built without the recommendation RecyclerView, so a
                // missing view fails immediately here.
                throw new IllegalArgumentException("The attach RecycleView must not null!!");
            }
            galleryLayoutManager.recyclerView = recyclerView;
            galleryLayoutManager.selectedPosition = Math.max(0, -1);
            recyclerView.setLayoutManager(galleryLayoutManager);
            galleryLayoutManager.snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(galleryLayoutManager.scrollListener);

            recommendAdapter = new RecommendAdapter();

            recommendAdapter.itemListener = new FollowViewCallbacks(this, 2);

            mRecommendRv.setAdapter(recommendAdapter);
        }
        // 关注壁纸推荐列表
        mRefreshLayout.setEnableLoadMore(false);
        mFollowWpListLayout.setVisibility(View.GONE);
        mRecommendRoot.setVisibility(View.VISIBLE);
        // A null list keeps the current recommendations and only switches the visible mode.
        if (list != null) {
            recommendAdapter.dataList.clear();
            recommendAdapter.dataList.addAll(list);
            recommendAdapter.notifyDataSetChanged();
        }
        updateNoticeVisibility();// 更新开启通知栏位置

    }

    @Override
    public void showUnfollowConfirm(int position, ListUserFollowBean.CreatorVoListBean creator) {
        Context context = getContext();
        if (getContext() == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getContext());
            confirmDialog.title = context.getString(R.string.str_unfollow_tips);
            confirmDialog.negativeText = context.getString(R.string.str_unfollow);
            confirmDialog.positiveText = context.getString(R.string.cancel);
        }
        confirmDialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                presenter.changeFollow(position, creator, false);
            }
        };
        confirmDialog.show();
    }

    @Override
    public void updateFollowState(int position, boolean state, boolean isScroll) {
        if (mRecommendRv == null) {
            return;
        }
        if (recommendAdapter != null && recommendAdapter.dataList.size() > position) {
            ListUserFollowBean.CreatorVoListBean tmpBean = recommendAdapter.dataList.get(position);
            if (tmpBean != null) {
                tmpBean.setFollow(state ? 1 : 0);
            }
        }
        RecyclerView.ViewHolder viewHolder = mRecommendRv.findViewHolderForLayoutPosition(position);
        if (viewHolder instanceof RecommendAdapter.RecommendViewHolder) {
            RecommendAdapter.RecommendViewHolder holder = (RecommendAdapter.RecommendViewHolder) viewHolder;
            if (holder.followButton != null) {
                holder.followButton.setBackgroundResource(state ? R.drawable.item_selector_for_follow : R.drawable.item_selector_for_unfollow);
                holder.followButton.setChecked(state);
            }
        }

        if (confirmDialog != null && confirmDialog.isShowing() && !state) {
            confirmDialog.dismiss();
        }
        // With isScroll set, the gallery moves to the next creator, clamped to the last one. For
        // example, with 5 items and position 4, tempPosition is 5, which is not less than 5, so it
        // jumps to item 4. Without isScroll it stays on the same position.
        if (isScroll) {
            final int tempPosition = position + 1;
            if (tempPosition >= recommendAdapter.getItemCount()) {
                mRecommendRv.scrollToPosition(recommendAdapter.getItemCount() - 1);
            } else {
                mRecommendRv.smoothScrollToPosition(tempPosition);
            }
        } else {
            RecyclerView.LayoutManager layoutManager = mRecommendRv.getLayoutManager();
            if (layoutManager instanceof GalleryLayoutManager) {
                GalleryLayoutManager galleryLayoutManager = (GalleryLayoutManager) layoutManager;
                galleryLayoutManager.scrollToPosition(position);
            }
        }
    }

    @Override
    public void setRecommendVisible(boolean visible) {
        if (mRecommendRoot != null) {
            mRecommendRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showEmpty(boolean empty) {
        showLoading(false);
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(!empty);

        }

        if (mGroupEmpty != null) {
            mGroupEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);

        }
        if (tvEmptyMsg != null) {
            tvEmptyMsg.setText(R.string.followlist_empty);
        }
    }

    @Override
    public void notifyWallpaperChanged(int position) {
        if (mFollowWpListLayout != null) {
            mFollowWpListLayout.wallpaperAdapter.notifyItemChanged(position + 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        org.greenrobot.eventbus.EventBus.getDefault()
                .unregister(this);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onThemeChanged(ThemeManager theme) {
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishLoadMore() {
        // isLoadingMore is only cleared when the refresh layout is still bound.
        if (mRefreshLayout == null) {
            return;
        }
        isLoadingMore = false;
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        if (mRefreshLayout == null) {
            return;
        }
        // hasMoreData stays false from here until enableLoadMore is called.
        isLoadMoreEnabled = false;
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableLoadMore(false);//禁用加载更多
    }

    @Override
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void enableLoadMore() {
        if (mRefreshLayout == null) {
            return;
        }
        isLoadMoreEnabled = true;
        mRefreshLayout.setEnableLoadMore(true);//启用加载更多
    }

    @Override
    public void onMoreWallpapersLoaded(List<WallpaperBean> wallpaperBeans) {
        // Clears the loading flag and appends the page after the items already shown.
        isLoadingMore = false;
        this.mFollowWpListLayout.wallpaperAdapter.appendWallpapers(wallpaperBeans);
    }

    /**
     * The banner is hidden when the app's notification switch is on and the system also allows
     * notifications, or when the stored "key_is_today_notify_show" time falls on today. Otherwise
     * it is shown, with click handlers tagged 1 for the banner and 2 for its close icon.
     */
    public final void updateNoticeVisibility() {
        boolean shouldHide = AppSettings.getInstance()
                .isNotifySwitchOn();
        if (shouldHide) {
            Activity activity = getContext();
            shouldHide = new NotificationChecker(activity).areNotificationsEnabled();
        }
        boolean closedToday = DateUtils.isToday(AppSettings.getInstance()
                .preferences.getLong("key_is_today_notify_show", 0L));
        if (shouldHide || closedToday) {
            noticeArea.setVisibility(View.GONE);
        } else {
            noticeArea.setVisibility(View.VISIBLE);
            tvNotice.setText(R.string.enable_notification);
            noticeArea.setOnClickListener(new FollowViewClickListener(this, 1));
            ivClose.setOnClickListener(new FollowViewClickListener(this, 2));
        }
    }
}
