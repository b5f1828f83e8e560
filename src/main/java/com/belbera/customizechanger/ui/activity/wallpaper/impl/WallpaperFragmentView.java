/*
 * Shows one category's wallpapers in a two-column list with pull-to-refresh and load-more, as the
 * view half of a presenter pair. onViewCreated wires the adapter, layout manager, scroll listener
 * and refresh listeners, and registers with ListenerHub and ListenerManager. unbind removes both
 * registrations and releases the adapter's native ad loader. The isRequesting flag allows only one
 * pull refresh at a time: the refresh listener sets it, and appendWallpapers or setLoadingMore
 * clears it. Category names for reports and clicks come from the presenter's category, with fixed
 * names for ids -1 and -3.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.ListenerHub;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.wallpaper.adapter.WallpaperAdapter;
import app.common.ListenerManager;
import app.common.NetworkMonitor;
import app.wallpaper.view2.FavoriteView;
import app.wallpaper.view2.CategoryWallpaperListView;
import refresh2.FooterStateView;
import refresh2.LottieRefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import app.misc.AppConfig;
import ui.PresenterFragment;

import java.util.ArrayList;
import java.util.List;

public class WallpaperFragmentView extends PresenterFragment<FavoriteView> implements CategoryWallpaperListView, ListenerManager.ListChangeListener {

    //视图
    public @BindView(R.id.recycler_view_wallpapers)
    RecyclerView mRecyclerView;

    public @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    public @BindView(R.id.text_reload)
    AppCompatTextView mTextReload;

    public @BindView(R.id.group_network_error)
    Group mGroupNetwork;

    public boolean initialized = false;//是否初始化
    /**
     * While true, any further pull ends at once through finishRefresh instead of asking the
     * presenter again.
     */
    public boolean isRequesting = false;//是否正在请求
    /**
     * Set true when showNetworkError marks the end of data, and false again in showEmptyView.
     */
    public boolean isLoadingMore = false;//是否正在加载更多
    public WallpaperAdapter adapter = null;//适配器
    public WallpaperFragmentViewListener eventListener;//事件监听器
    public boolean showAd = false;

    public WallpaperFragmentView() {
        // The listener is built with the fragment, so it already exists when onViewCreated
        // registers it with ListenerHub and when unbind removes it.
        eventListener = new WallpaperFragmentViewListener(this);
    }

    @Override
    public final void onViewCreated() {
        // Each onViewCreated adds this listener, and unbind removes it again, so the two calls
        // must stay paired.
        ListenerHub.addListener(eventListener);
        mGroupNetwork.setVisibility(View.GONE);
        showAd = SubscriptionChecker.purchasing;
        //预先加载适配器
        if (adapter == null) {
            // The adapter outlives a recreated view: it is built once, and the fields below are
            // reassigned on every onViewCreated.
            adapter = new WallpaperAdapter(requireActivity(), true);
        }
        //设置适配器
        adapter.fragmentView = this;
        adapter.presenter = presenter;
        adapter.tabType = "wallpaper";
        adapter.itemClickListener = (clicked, position) -> {
            //点击列表项进入详情页。
            if (adapter.getRealItemCount() == 0) return;
            // Clicks do nothing while the adapter is empty or no category is set (a top-level
            // category has no parent: getCategory below handles that). The position is the clicked row.
            if (presenter.getCategory() == null) {
                return;
            }
            // getCategory gives the favorite category's code when one is set; otherwise it gives
            // the same value as resolveCategory.
            presenter.updateFavorite(clicked, getCategory(clicked), resolveCategory(clicked));
            // The clicked position is stored only after the presenter has handled the click.
            CallbackHub.setPosition(position);
        };
        adapter.clickCallback = new WallpaperAdapter.ClickCallback() {
        };
        //配置布局
        RecyclerView.LayoutManager layoutManager;
        // Any layout other than "waterfall", including null, falls to the two-column grid. Unlike
        // in the click handler above, presenter.getCategory() must be non-null here.
        if ("waterfall".equals(presenter.getCategory().getLayout())) {
            //瀑布流布局
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager = manager;
            // GAP_HANDLING_NONE keeps the staggered grid from moving items between columns to fill
            // gaps.
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            adapter.displayMode = "waterfall";
        } else {
            //网格布局
            layoutManager = new GridLayoutManager(requireActivity(), 2);
            adapter.displayMode = "normal";
        }
        mRecyclerView.setLayoutManager(layoutManager);
        //设置动画
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setChangeDuration(0L);
        //设置适配器
        mRecyclerView.setAdapter(adapter);
        //设置滚动事件
        mRecyclerView.addOnScrollListener(new WallpaperScrollListener(this));
        //配置刷新布局
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshHeader(new LottieRefreshHeader(requireActivity()));
        mRefreshLayout.setRefreshFooter(new FooterStateView(requireActivity()));
        // Without network the error group is shown, but the refresh still proceeds. For example, a
        // second pull while the first is still running only ends the header animation.
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            if (!NetworkMonitor.getInstance().isNetworkAvailable(requireActivity())) {
                mGroupNetwork.setVisibility(View.VISIBLE);
            }
            //下拉刷新。
            if (!isRequesting) {
                isRequesting = true;
                // Clearing the no-more-data mark lets the footer load more again after an earlier
                // end of data.
                mRefreshLayout.setNoMoreData(false);
                presenter.showLoading();
            } else {
                mRefreshLayout.finishRefresh();
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.hideLoading());
        // Paired with showFavorites in unbind.
        presenter.hideFavorites();
        // autoRefresh runs the refresh listener above, including its isRequesting check.
        mTextReload.setOnClickListener(v -> mRefreshLayout.autoRefresh());
        // Registered so that onListCleared and onListChanged reach this fragment; removed again in
        // unbind.
        ListenerManager.getInstance().addListener(this);
    }

    /** Columns of the grid (two on a phone) and the last visible row of each (the other version's tablet view sets them by the window). */
    public int columnCount = 2;
    /**
     * Sized to match columnCount; change both together.
     */
    public int[] columnPositions = new int[2];

    /** The window's layout changed (the other version's tablet view lays the grid out again then). */
    public void onLayoutChanged(theme.ThemeManager themeManager) {
    }

    public void onVisibilityChanged(boolean isShow) {
    }

    public void onDestroy() {
    }

    /** The list's first load (the other version's tablet view makes its drag-unlock helper then). */
    public void onLoadData() {
    }

    /** The list is shown again (the other version's tablet view reads the window's layout first). */
    public void onRefresh() {
    }

    /**
     * 获取分类
     */
    public final String getCategory(WallpaperBean item) {
        // A set favorite category takes precedence; without one the name comes from
        // resolveCategory.
        if (presenter.getFavoriteCategory() == null) {
            return resolveCategory(item);
        }
        return presenter.getFavoriteCategory().getCategory();
    }

    public final String resolveCategory(WallpaperBean item) {
        // Example: id -1 gives "recommend" and id -3 gives "dynamic". Any other id with an empty
        // category code gives the item's own code, or "" when item is null, as it is from
        // reportCategory.
        if (presenter.getCategory().getId() == -1) {
            return "recommend";
        } else if (presenter.getCategory().getId() == -3) {
            return "dynamic";
        } else {
            String category = presenter.getCategory().getCategory();
            // The category code must not be null here.
            if (category.isEmpty()) {
                return item == null ? "" : item.getCategoryCode();
            }
            return category;
        }
    }

    /**
     * 报告当前tab
     */
    public final void reportCategory() {
        //事件记录察看了壁纸页面
        if (NetworkMonitor.getInstance().isNetworkAvailable(requireActivity())) {
            // The report is sent only when the network is up and the adapter exists, but
            // showLoading runs in either case.
            if (adapter != null) {
                String category = getCategory(null);
                String title = presenter.getCategory().getCategory();
                AppConfig.reportCategoryShow(presenter.getCategory().getId(), category, title);
            }
        }
        //显示加载中
        presenter.showLoading();
    }

    @Override
    public final void showEmptyView() {
        // Returns early once the views are unbound, because the binding's unbind sets these fields
        // to null.
        if (this.mRefreshLayout == null) return;
        isLoadingMore = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    public final void showNetworkError() {
        if (this.mRefreshLayout == null) return;
        // Marking no more data stops the footer from loading further pages.
        isLoadingMore = true;
        mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public final boolean isLoaded() {
        // True only while the refresh header is in the Refreshing state.
        return mRefreshLayout.getState() == RefreshState.Refreshing;
    }

    @Override
    public final void showWallpapers(List<WallpaperBean> wallpapers) {
        // Replaces every item, whereas appendWallpapers adds to the end of the list.
        adapter.replaceWallpapers(wallpapers);
    }

    @Override
    public final void appendWallpapers(List<WallpaperBean> wallpapers) {
        // Appending ends the current request, which allows the next pull refresh.
        isRequesting = false;
        adapter.appendWallpapers(wallpapers);
    }

    @Override
    public final void setLoadingMore(boolean needScrollToTop) {
        if (this.mRefreshLayout == null) return;
        isRequesting = false;
        //停止刷新
        mRefreshLayout.finishLoadMore();
        // Scrolls back to the top only when the presenter reports isFavorited, the list has items
        // and the caller asks for it. The scroll is posted 500 ms later on the main handler.
        if (presenter.isFavorited()) {
            ArrayList items = adapter.items;
            if (items != null && items.size() > 0 && needScrollToTop) {
                MWApplication.mainHandler.postDelayed(() -> mRecyclerView.scrollToPosition(0), 500L);
            }
        }
    }

    @Override
    public final void setTabPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public final void unbind() {
        // The adapter must be non-null here, which holds once onViewCreated has run.
        ListenerHub.listeners.remove(eventListener);
        super.unbind();
        //释放内存
        adapter.nativeAdLoader.releaseAll();
        ListenerManager.getInstance().removeListener(this);
        presenter.showFavorites();
    }

    @Override
    public final Fragment getFragment() {
        return fragment;
    }

    @Override
    public final void onRefreshComplete() {
        // Starts a pull refresh from code; it passes through the refresh listener and its
        // isRequesting check.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public final void onListCleared() {
        // A cleared list reports the category again when the network is up, and shows loading in
        // any case.
        reportCategory();
    }

    @Override
    public final void onListChanged(ArrayList positions) {
        presenter.showFavoriteChanges(positions);
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        if (mGroupNetwork == null) return;
        // The flag controls the network error group, not the refresh header.
        if (refreshing) {
            mGroupNetwork.setVisibility(View.VISIBLE);
        } else {
            mGroupNetwork.setVisibility(View.GONE);
        }
    }
}
