/*
 * Shows the list of followed items. initView reports a show event, sets the refresh layout to
 * load-more only, and attaches the adapter with a linear layout manager and an
 * InfiniteScrollListener; it then asks the presenter for the empty state. Data arrives through
 * appendFollowList, which replaces the adapter's list wholesale, and showFollowList, which appends
 * a page and notifies only the inserted range. The loadingMore and noMoreData flags are public
 * state shared with the listeners. showLoading marks the end of data, and onLoadMore turns
 * load-more off and shows the empty view.
 */
package com.belbera.customizechanger.ui.fragment.follow.impl;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.applovin.exoplayer2.a.CameraPermissionAndLoadMoreCallback;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.PresenterFragment;
import app.follow.FollowListAdapter;
import app.follow3.MyFollowListView;
import app.follow3.MyFollowView;
import app.follow2.InfiniteScrollListener;
import callbacks.FollowListHolder;
import refresh2.FooterStateView;
import refresh2.LottieRefreshHeader;
import app.report.EventReporter;

import java.util.List;

public class MyFollowFragmentView
    extends PresenterFragment<MyFollowView>
    implements MyFollowListView {
    @BindView(2131362750)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(2131362744)
    public RecyclerView mRecyclerView;
    @BindView(2131362573)
    public ConstraintLayout mEmptyView;
    public FollowListAdapter adapter;

    /**
     * Cleared after a refresh and after a page is appended.
     */
    public boolean loadingMore = false;
    /**
     * Set once showLoading reports no more data; nothing in this class resets it.
     */
    public boolean noMoreData = false;

    @Override
    public final int getLayoutId() {
        return 2131558590;
    }

    @Override
    public final void initView() {

        /*上报事件-我关注的频道展示*/
        EventReporter.reportEventBundle(MWApplication.instance,
                                         "myfellowpage_show",
                                         null);

        // Pull-to-refresh is off, so only the footer load-more gesture is active.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        //加载刷新动画
        mRefreshLayout.setRefreshHeader(new LottieRefreshHeader(getActivityOrNull()));
        //加载加载更多控件
        mRefreshLayout.setRefreshFooter(new FooterStateView(getActivityOrNull()));
        mRefreshLayout.setOnLoadMoreListener(new CameraPermissionAndLoadMoreCallback(this,
                                  6));
        //recyclerView的适配器等配置
        if (adapter == null) {
            adapter = new FollowListAdapter();
        }
        adapter.listener = new FollowListHolder(this,
                                                6);
        //recyclerView的适配器等配置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityOrNull());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        //配置无限滚动控制器
        mRecyclerView.addOnScrollListener(new InfiniteScrollListener(this));
        presenter.showEmpty();
    }

    //刷新
    @Override
    public final void onRefresh() {
        // Each refresh-layout callback returns early once the views have been unbound.
        if (mRefreshLayout == null)
            return;
        loadingMore = false;
        mRefreshLayout.finishRefresh();
    }

    @Override
    public final void onLoadMore() {
        if (mRefreshLayout == null)
            return;
        mRefreshLayout.setEnableLoadMore(false);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 绑定数据
     *
     * @param myFollowBeans 首次加载数据（刷新加载）
     */
    @Override
    public final void appendFollowList(List<MyFollowBean> myFollowBeans) {
        mEmptyView.setVisibility(View.GONE);
        // A null list keeps the current items, but the empty view is still hidden.
        if (myFollowBeans != null) {
            adapter.items = myFollowBeans;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @param myFollowBeans 加载更多数据（上拉加载）
     */
    @Override
    public final void showFollowList(List<MyFollowBean> myFollowBeans) {
        loadingMore = false;
        // Reads the size before adding so the inserted range starts at the old end: 10 existing
        // and 5 new items notify positions 10 to 14.
        int start = adapter.items.size();
        adapter.items.addAll(myFollowBeans);
        adapter.notifyItemRangeInserted(start,
                                        myFollowBeans.size());
    }

    /**
     * 到底了
     */
    @Override
    public final void showLoading() {
        if (mRefreshLayout == null)
            return;
        noMoreData = true;
        mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public final void onItemClick(int position) {
        if (mRecyclerView == null)
            return;
        // Rebinds only the clicked row rather than the whole list.
        adapter.notifyItemChanged(position);
    }
}
