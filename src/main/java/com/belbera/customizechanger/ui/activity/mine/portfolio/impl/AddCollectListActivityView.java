/*
 * Builds a wallpaper list screen: a vertical staggered grid inside a SmartRefreshLayout that loads
 * more on pull-up but never refreshes, plus a selected-count label and a confirm button. initView
 * sets up every part and then asks the presenter for data. The data comes back through
 * setAdapterData, which replaces the adapter contents, and showWallpapers, which ends a load-more
 * and appends. The no-more-data flag is raised whenever a batch is short or empty. Views are
 * injected by the binding class and can be null after unbind, so each use is guarded.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio.impl;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.OrientationUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import k4.ReloadClickListener;

import collect.AddCollectListAdapter;

import collectcontract.AddCollectListPresenterContract;
import collectcontract.AddCollectListViewContract;

import collectpresenter.AddCollectListListener;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mvp.BaseMvpView;

import refresh.CheerRankFooter;
import refresh.CheerRankHeader;

public class AddCollectListActivityView extends BaseMvpView<AddCollectListPresenterContract> implements AddCollectListViewContract {
    @BindView(R.id.cl_bottom_view)
    public ConstraintLayout bottomView;
    public AddCollectListAdapter mAdapter;
    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    public MWToolbar mToolBar;
    @BindView(R.id.btn_confirm)
    public AppCompatTextView tvConfirm;
    @BindView(R.id.tv_select_num)
    public AppCompatTextView tvSelectNum;

    /**
     * Column count of the grid; the starting 2 is overwritten by OrientationUtils.getSpanCount
     * each time the layout manager is built, and the subclass compares against it to detect
     * changes.
     */
    public int spanCount = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_collect_list;
    }

    @Override
    public void initView() {
        mPresenter.init();
        MWToolbar mWToolbar = this.mToolBar;
        if (mWToolbar != null) {
            mWToolbar.setBackButtonVisible(true);
            this.mToolBar.setTitle(R.string.text_add_wallpaper);
        }
        SmartRefreshLayout smartRefreshLayout = this.mRefreshLayout;
        if (smartRefreshLayout != null) {
            // Pull-down refresh is off and pull-up load-more is on; the listener built with code 0
            // serves load-more, while the one built with code 1 below serves item clicks, both
            // holding this view.
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(true);
            this.mRefreshLayout.setRefreshHeader(new CheerRankHeader(this.mActivity));
            this.mRefreshLayout.setRefreshFooter(new CheerRankFooter(this.mActivity));
            this.mRefreshLayout.setOnLoadMoreListener(new AddCollectListListener(this, 0));
        }
        if (this.mRecyclerView != null) {
            this.mAdapter = new AddCollectListAdapter(this.mActivity);
            // Selection mode is turned on before the count label is filled; the label reads the
            // adapter's selectedList, falling back to 0 when the adapter or its list is null.
            this.mAdapter.setSelectable(true);
            this.mAdapter.itemClickListener = new AddCollectListListener(this, 1);
            this.mRecyclerView.setAdapter(this.mAdapter);
            // Runs only after the adapter is attached, because setupLayoutManager pushes the span
            // count into the adapter and dereferences mRecyclerView without a check.
            setupLayoutManager();
            AppCompatTextView appCompatTextView = this.tvSelectNum;
            if (appCompatTextView != null) {
                Context context = this.mActivity;
                Object[] objArr = new Object[1];
                AddCollectListAdapter addCollectListAdapter = this.mAdapter;
                ArrayList<WallpaperBean> selectedList;
                int selectedCount;
                if (addCollectListAdapter != null && (selectedList = addCollectListAdapter.selectedList) != null) {
                    selectedCount = selectedList.size();
                } else {
                    selectedCount = 0;
                }
                objArr[0] = Integer.valueOf(selectedCount);
                // The count is the single format argument of selected_wallpaper_number, so with
                // nothing selected the string is filled with 0.
                appCompatTextView.setText(context.getString(R.string.selected_wallpaper_number, objArr));
            }
        }
        AppCompatTextView confirmView = this.tvConfirm;
        if (confirmView != null) {
            confirmView.setOnClickListener(new ReloadClickListener(this));
        }
        // loadData is called last, after the adapter exists, so data handed to setAdapterData is
        // not skipped by its null check.
        mPresenter.loadData();
    }

    /**
     * Must only run while mRecyclerView is set. Gap strategy 0 is
     * StaggeredGridLayoutManager.GAP_HANDLING_NONE, so items are not moved after layout to close
     * gaps between columns.
     */
    public void setupLayoutManager() {
        int newSpanCount = OrientationUtils.getSpanCount(this.mActivity);
        this.spanCount = newSpanCount;
        AddCollectListAdapter addCollectListAdapter = this.mAdapter;
        if (addCollectListAdapter != null) {
            addCollectListAdapter.setSpanCount(newSpanCount);
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(0);
        this.mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
    }

    /**
     * The list must not be null, since its size is read. A batch under 20 items marks the end of
     * data: 15 items sets no-more-data and stops further load-more, while exactly 20 leaves
     * load-more active for another request.
     */
    @Override // collectcontract.AddCollectListViewContract
    public void setAdapterData(List<WallpaperBean> list) {
        AddCollectListAdapter addCollectListAdapter = this.mAdapter;
        if (addCollectListAdapter != null) {
            addCollectListAdapter.setData(list);
        }
        if (list.size() < 20) {
            SmartRefreshLayout smartRefreshLayout = this.mRefreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override // collectcontract.AddCollectListViewContract
    public void showNoMoreData() {
        SmartRefreshLayout smartRefreshLayout = this.mRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setNoMoreData(true);
        }
    }

    @Override // collectcontract.AddCollectListViewContract
    public void showWallpapers(List<WallpaperBean> list) {
        SmartRefreshLayout smartRefreshLayout = this.mRefreshLayout;
        if (smartRefreshLayout != null) {
            // The load-more spinner is ended first so it stops even when the batch is empty and
            // nothing is appended.
            smartRefreshLayout.finishLoadMore();
        }
        boolean isEmpty = list.isEmpty();
        // An empty batch only flags the end of data; a non-empty one is appended after the items
        // already shown.
        if (isEmpty) {
            SmartRefreshLayout refreshLayout = this.mRefreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            AddCollectListAdapter addCollectListAdapter = this.mAdapter;
            if (addCollectListAdapter != null) {
                addCollectListAdapter.addData(list);
            }
        }
    }
}
