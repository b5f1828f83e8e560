/*
 * Shows sticker groups in a RecyclerView inside a SmartRefreshLayout and pages more in as the user
 * scrolls near the end. onViewCreated creates the adapter once from presenter.getStickers(), wires
 * up the list and the refresh layout, then clears the presenter's seed and asks it to refresh. The
 * presenter answers through StickerViewContract callbacks: showList redraws and reopens paging,
 * appendList adds a page or marks the end, and the finish and visibility calls settle the refresh
 * layout and the network group. Every use of a bound view is null-checked, so callbacks after
 * unbind touch no bound views.
 */
package com.belbera.customizechanger.ui.fragment.stickergroup.impl;

import android.view.View;

import androidx.appcompat.app.StickerGroupRefreshRunnable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.StickersBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.PresenterFragment;

import java.util.List;

import app.facedialog.ClickHandler;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import refresh2.FooterStateView;
import refresh2.LottieRefreshHeader;
import app.ui.sticker.StickerGroupAdapter;
import app.ui.sticker2.StickerListPresenter;
import stickercontract.StickerViewContract;

public class StickerGroupFragmentView
        extends PresenterFragment<StickerListPresenter>
        implements StickerViewContract {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.reload)
    public AppCompatTextView mTextReload;
    @BindView(R.id.group_network)
    public Group mGroupNetwork;
    
    /**
     * Kept across view recreation, so its data survives and only the list is wired again.
     */
    public StickerGroupAdapter adapter;
    /**
     * Set by the scroll listener when it asks for a page, and cleared by appendList, so only one
     * page request is pending at a time.
     */
    public boolean loadingMore;
    /**
     * Set by an empty appended page, and reset by showList.
     */
    public boolean noMoreData;

    @Override
    public final void onViewCreated() {
        if (adapter != null) {
            setupRecyclerView();
        } else {
            this.adapter = new StickerGroupAdapter(this, presenter.getStickers());
            setupRecyclerView();
        }
        SmartRefreshLayout mRefreshLayout = this.mRefreshLayout;
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setRefreshHeader(new LottieRefreshHeader(mRefreshLayout.getContext()));
            mRefreshLayout.setRefreshFooter(new FooterStateView(mRefreshLayout.getContext()));
            mRefreshLayout.setOnRefreshListener(new PermissionAndPagingCallback(this, 10));
            mRefreshLayout.setOnLoadMoreListener(new com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback(this, 12));
        }
        // The seed is cleared before refresh, so every new view starts from a fresh first page.
        presenter.clearSeed();
        presenter.refresh();
        View mTextReload = this.mTextReload;
        if (mTextReload != null) {
            mTextReload.setOnClickListener(new ClickHandler(this, 11));
        }
    }

    /**
     * Skips the call while a refresh is running, and schedules the follow-up runnable 500 ms after
     * autoRefresh starts the header.
     */
    public final void refreshData() {
        SmartRefreshLayout mRefreshLayout = this.mRefreshLayout;
        if (mRefreshLayout != null) {
            boolean isRefreshing = mRefreshLayout.getState() == RefreshState.Refreshing;
            if (isRefreshing) {
                return;
            }
            Group mGroupNetwork = this.mGroupNetwork;
            if (mGroupNetwork != null) {
                mGroupNetwork.setVisibility(View.GONE);
            }
            mRefreshLayout.autoRefresh();
            MWApplication.mainHandler.postDelayed(new StickerGroupRefreshRunnable(this, 13), 500);
        }
    }

    public final void setupRecyclerView() {
        final StickerGroupAdapter adapter = this.adapter;
        if (adapter != null) {
            // Set on each call, so a reused adapter reports to the current presenter.
            adapter.listener = presenter;
        }
        // Each call adds a new scroll listener to whichever RecyclerView is bound at the time.
        LinearLayoutManager manager = new LinearLayoutManager(this.requireActivity(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        RecyclerView layoutView = this.recyclerView;
        if (layoutView != null) {
            layoutView.setLayoutManager(manager);
        }
        RecyclerView scrollView = this.recyclerView;
        if (scrollView != null) {
            scrollView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        final StickerGroupFragmentView view = StickerGroupFragmentView.this;
                        // For example, with 30 items a downward scroll requests a page once
                        // position 26 or later is visible; upward scrolls never do.
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        int itemCount = layoutManager.getItemCount();
                        final boolean isScrollDown = dy > 0;
                        // Request the next page when scrolling down near the end of the list
                        if (lastVisiblePosition >= itemCount - 4 && isScrollDown && !view.loadingMore && !view.noMoreData) {
                                view.loadingMore = true;
                                view.presenter.loadMore();
                        }
                    }
                }
            });
        }
    }

    @Override
    public final void showList(List<StickersBean> list) {
        final RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        noMoreData = false;
        final SmartRefreshLayout mRefreshLayout = this.mRefreshLayout;
        if (mRefreshLayout != null) {
            mRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public final void appendList(List<? extends StickersBean> list) {
        // Cleared first, so the scroll listener may request again once this page is handled.
        loadingMore = false;
        if (list.isEmpty()) {
            noMoreData = true;
            final SmartRefreshLayout mRefreshLayout = this.mRefreshLayout;
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(true);
            }
        } else {
            final StickerGroupAdapter adapter = this.adapter;
            if (adapter != null) {
                // New rows go after the old ones. For example, with 12 groups and a page of 6,
                // notifyItemRangeInserted(12, 6) is called.
                final int itemCount = adapter.data.size();
                adapter.data.addAll(list);
                adapter.notifyItemRangeInserted(itemCount, list.size());
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sticker_group;
    }

    @Override
    public final void setNetworkGroupVisible(boolean visible) {
        Group mGroupNetwork = this.mGroupNetwork;
        if (mGroupNetwork != null) {
            mGroupNetwork.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void finishRefresh() {
        SmartRefreshLayout mRefreshLayout = this.mRefreshLayout;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public final void finishLoadMore() {
        SmartRefreshLayout mRefreshLayout = this.mRefreshLayout;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /** Lays the groups out in as many columns as the window gives (one on a phone). */
    public void updateSpanCount() {
        // A GridLayoutManager is a LinearLayoutManager, so the scroll listener's cast still holds
        // after this swap.
        if (recyclerView != null && getActivity() != null) {
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getActivity(),
                    androidx.appcompat.widget.SpanCountAndProfileEventHelper.stickerGroupSpanCount(getActivity())));
        }
    }

    /** The page was shown or hidden (the other version's tablet view keeps its grid either way). */
    public void setVisibleToUser(boolean isVisibleToUser) {
    }

    /** The window's shape changed (the other version's tablet view lays the groups out again then). */
    public void onThemeChanged(theme.ThemeManager themeManager) {
    }
}
