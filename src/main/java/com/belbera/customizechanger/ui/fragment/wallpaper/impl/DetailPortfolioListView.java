/*
 * Lists a portfolio's wallpapers in a pull-to-load list and acts as the PortfolioView for a
 * PortfolioPresenter. loadData asks the presenter for the next page, and the presenter answers
 * through onDataLoaded, which appends items and ends the load-more state, or through
 * setAdapterData, which replaces the whole list. The loadingMore and noMoreData flags mirror what
 * is pushed to the SmartRefreshLayout, and an empty page marks the end of data. The adapter,
 * fragment and span count come from outside through the setters, while initViews only looks up
 * child views, so each method that touches the adapter checks it for null.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.WallpaperAdapter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belbera.customizechanger.ui.activity.creator.PortfolioDetailActivity;

import exposure.ExposureHelper;

import java.util.List;

import mvp.widget.BaseMvpView;

import portfolio.PortfolioPresenter;
import portfolio.PortfolioView;

import theme.ThemeManager;

public class DetailPortfolioListView extends BaseMvpView<PortfolioPresenter> implements PortfolioView {
    public static final int INITIAL_STATE = 0;

    /**
     * Column count kept for outside callers through getMSpanCount and setMSpanCount; nothing in
     * this class uses it for layout.
     */
    public int spanCount = 2;
    public com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetDialog;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WallpaperAdapter wallpaperAdapter;
    public AppCompatImageView iconView;
    public AppCompatTextView titleView;
    public boolean loadingMore;
    public boolean noMoreData;
    /**
     * Two slots by default, matching the default spanCount of 2; setLastVisibleItemArray replaces
     * the array with whatever length it is given.
     */
    public int[] lastVisibleItemArray = new int[2];
    public ExposureHelper exposureTracker;

    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public DetailPortfolioListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void initViews() {
        ThemeManager themeManager = ThemeManager.getInstance();
        // refresh runs before the orientation is read so the stored value reflects the current
        // context.
        themeManager.refresh(getContext());
        orientation = themeManager.orientation;

        // Views are found by id, so initViews must run after the layout holding these ids has been
        // inflated.
        refreshLayout = findViewById(R.id.detail_portfolio_refresh_layout);
        recyclerView = findViewById(R.id.detail_portfolio_list_view);
        titleView = findViewById(R.id.detail_portfolio_list_view_title);
        iconView = findViewById(R.id.detail_portfolio_icon);
    }

    @Override
    public Class<?> getActionClass() {
        return PortfolioDetailActivity.class;
    }

    public final void setSlidingUpward(boolean slidingUpward) {

    }

    @Override
    public Fragment getFragment() {
        // Returns the bottom sheet assigned through setMFragment, which is null until that setter
        // is called.
        return bottomSheetDialog;
    }

    @Override
    public void finishLoadMore() {
        // The flag is cleared first so it resets even when no refresh layout is attached.
        loadingMore = false;
        if (refreshLayout != null) refreshLayout.finishLoadMore();
    }

    @Override
    public void showNoMoreData() {
        // Set first so end of data is recorded even when refreshLayout is null.
        noMoreData = true;
        if (refreshLayout != null)
            refreshLayout.setNoMoreData(true);
    }

    @Override
    public void loadData() {
        // Paging state lives in the presenter; its results come back through onDataLoaded.
        getPresenter().loadNextPage();
    }

    @Override
    public void onDataLoaded(List<WallpaperBean> pData) {
        if (wallpaperAdapter != null)
            wallpaperAdapter.addData(pData);
        // Load-more is ended for every page, and an empty page also marks the end, e.g. a page of
        // 0 items stops further loading while a page of 20 does not.
        finishLoadMore();
        if (pData.isEmpty()) showNoMoreData();
    }

    @Override
    public void setAdapterData(List<WallpaperBean> pData) {
        // A null adapter, null data or empty data all count as empty; only a list that already has
        // items is scrolled back to the top before its contents are replaced.
        boolean dataEmpty = wallpaperAdapter == null || wallpaperAdapter.data == null ||
                wallpaperAdapter.data.isEmpty();
        if (!dataEmpty && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }

        // A null list leaves both the adapter and exposure reporting untouched, while an empty
        // non-null list still replaces the data.
        if (pData != null) {
            if (wallpaperAdapter != null)
                wallpaperAdapter.setData(pData);
            if (this.exposureTracker != null) {
                // Runs after setData, so exposure is reported against the replaced list.
                this.exposureTracker.reportExposure(recyclerView);
            }
        }
    }

    public final int[] getLastVisibleItemArray() {
        return this.lastVisibleItemArray;
    }

    public final com.google.android.material.bottomsheet.BottomSheetDialogFragment getMFragment() {
        return this.bottomSheetDialog;
    }

    public final RecyclerView getMRecyclerView() {
        return this.recyclerView;
    }

    public final int getMSpanCount() {
        return this.spanCount;
    }

    public final WallpaperAdapter getMWallpaperAdapter() {
        return this.wallpaperAdapter;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final void setLastVisibleItemArray(int[] lastVisibleItemArray) {
        this.lastVisibleItemArray = lastVisibleItemArray;
    }

    public final void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public final void setMFragment(com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment) {
        this.bottomSheetDialog = fragment;
    }

    public final void setMRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void setMSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public final void setMWallpaperAdapter(WallpaperAdapter wallpaperAdapter) {
        this.wallpaperAdapter = wallpaperAdapter;
    }

    public final void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
