/*
 * Fragment that shows a list of WorkAnalysisBean.DataBean items and lets the user switch sort
 * order and load further pages. initViews wires the two sort tabs and the reload text to
 * WorkAnalysisClickListener and sets up the SmartRefreshLayout for load-more only. It attaches a
 * WorkAnalysisAdapter to a vertical RecyclerView, then asks the presenter to load data. The
 * WorkAnalysisViewContract callbacks then update the screen: showWorks, showEmpty and showNetError
 * each make exactly one of the list, empty and error views visible, updateSortTabs styles the
 * active tab, and finishRefreshing ends a load-more. The presenter is released when the view is
 * destroyed.
 */
package com.belbera.customizechanger.ui.activity.records.impl;

import adapters.WorkAnalysisAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WorkAnalysisBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.WorkAnalysisContract;
import contract.WorkAnalysisViewContract;

import listener.WorkAnalysisLoadMoreListener;

import java.util.List;

import mvp.BaseMvpFragment;

import records.WorkAnalysisClickListener;

import refresh.CheerRankFooter;

import app.common.ToastUtil;

public class WorkAnalysisView extends BaseMvpFragment<WorkAnalysisContract> implements WorkAnalysisViewContract {
    /**
     * Created in initViews only when a view context exists; showWorks leaves the list untouched
     * while it is still null.
     */
    public WorkAnalysisAdapter adapter;
    @BindView(R.id.tv_sort_by_time)
    public TextView mTvSortByTime;
    @BindView(R.id.tv_sort_by_click)
    public TextView mTvSortByClick;
    @BindView(R.id.rv_work_analysis)
    public RecyclerView mRv;
    @BindView(R.id.comment_group_network)
    public Group mNetErrView;
    @BindView(R.id.work_list_content)
    public CoordinatorLayout mListContentGroup;
    @BindView(R.id.work_list_empty)
    public View mListEmptyView;
    @BindView(R.id.tv_work_empty_tag)
    public AppCompatTextView mTvEmptyTag;
    @BindView(R.id.work_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.text_reload)
    public AppCompatTextView mTvErrorReload;

    @Override
    public void initViews() {
        TextView mTvSortByTime = this.mTvSortByTime;
        if (mTvSortByTime != null) {
            // Each control gets its own listener with a distinct int: 0 on the time tab, 1 on the
            // click tab, 2 on the reload text.
            mTvSortByTime.setOnClickListener(new WorkAnalysisClickListener(this, 0));
        }
        TextView mTvSortByClick = this.mTvSortByClick;
        if (mTvSortByClick != null) {
            mTvSortByClick.setOnClickListener(new WorkAnalysisClickListener(this, 1));
        }
        TextView mTvErrorReload = this.mTvErrorReload;
        if (mTvErrorReload != null) {
            mTvErrorReload.setOnClickListener(new WorkAnalysisClickListener(this, 2));
        }
        SmartRefreshLayout mRefreshLayout = this.mRefreshLayout;
        if (mRefreshLayout != null) {
            // Pull-down refresh is turned off and load-more is turned on, so only the load-more
            // gesture at the bottom of the list is active.
            mRefreshLayout.setEnableRefresh(false);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(true);
        }
        SmartRefreshLayout mRefreshLayout1 = this.mRefreshLayout;
        if (mRefreshLayout1 != null) {
            // CheerRankFooter is the footer shown during load-more, and
            // WorkAnalysisLoadMoreListener receives the load-more event with a reference to this
            // fragment.
            mRefreshLayout1.setRefreshFooter(new CheerRankFooter(getViewContext()));
        }
        SmartRefreshLayout mRefreshLayout2 = this.mRefreshLayout;
        if (mRefreshLayout2 != null) {
            mRefreshLayout2.setOnLoadMoreListener(new WorkAnalysisLoadMoreListener(this));
        }
        // Without a view context the adapter and layout manager are skipped, but loadData below
        // still runs.
        if (getViewContext() != null) {
            adapter = new WorkAnalysisAdapter();
            RecyclerView mRv = this.mRv;
            if (mRv != null) {
                mRv.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
            }
            RecyclerView mRv1 = this.mRv;
            if (mRv1 != null) {
                mRv1.setAdapter(adapter);
            }
        }
        // When a context exists, loading starts only after the adapter is attached, so a quick
        // showWorks reply has an adapter to fill.
        presenter.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_analysis;
    }

    @Override
    public void enableRefresh() {
        SmartRefreshLayout mRefreshLayout = this.mRefreshLayout;
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void finishRefreshing(boolean success) {
        SmartRefreshLayout mRefreshLayout = this.mRefreshLayout;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    @Override
    public void showToast() {
        ToastUtil.show(2131886473);
    }

    @Override
    public void showWorks(List<? extends WorkAnalysisBean.DataBean> list) {
        // Kotlin null check: a null list throws before any view changes.
        Intrinsics.checkNotNullParameter(list, "list");
        Group mNetErrView = this.mNetErrView;
        if (mNetErrView != null) {
            mNetErrView.setVisibility(View.GONE);
        }
        View mListEmptyView = this.mListEmptyView;
        if (mListEmptyView != null) {
            mListEmptyView.setVisibility(View.GONE);
        }
        CoordinatorLayout mListContentGroup = this.mListContentGroup;
        if (mListContentGroup != null) {
            mListContentGroup.setVisibility(View.VISIBLE);
        }
        // The adapter's items are replaced, not appended, so the list passed in must hold every
        // item to show, earlier pages included; notifyDataSetChanged then redraws all rows.
        WorkAnalysisAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty(int resId) {
        Group mNetErrView = this.mNetErrView;
        if (mNetErrView != null) {
            mNetErrView.setVisibility(View.GONE);
        }
        CoordinatorLayout mListContentGroup = this.mListContentGroup;
        if (mListContentGroup != null) {
            mListContentGroup.setVisibility(View.GONE);
        }
        View mListEmptyView = this.mListEmptyView;
        if (mListEmptyView != null) {
            mListEmptyView.setVisibility(View.VISIBLE);
        }
        TextView mTvEmptyTag = this.mTvEmptyTag;
        if (mTvEmptyTag != null) {
            mTvEmptyTag.setText(getViewContext().getString(resId));
        }
    }

    @Override
    public void showNetError() {
        Group mNetErrView = this.mNetErrView;
        if (mNetErrView != null) {
            mNetErrView.setVisibility(View.VISIBLE);
        }
        CoordinatorLayout mListContentGroup = this.mListContentGroup;
        if (mListContentGroup != null) {
            mListContentGroup.setVisibility(View.GONE);
        }
        View mListEmptyView = this.mListEmptyView;
        if (mListEmptyView != null) {
            mListEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSortTabs(String sortType) {
        if (Intrinsics.areEqual(sortType, "click")) {
            TextView mTvSortByClick = this.mTvSortByClick;
            if (mTvSortByClick != null) {
                mTvSortByClick.setTextColor(getViewContext().getColor(R.color.records_sort_selected));
            }
            TextView mTvSortByClick1 = this.mTvSortByClick;
            if (mTvSortByClick1 != null) {
                mTvSortByClick1.setTypeface(Typeface.DEFAULT_BOLD);
            }
            TextView mTvSortByTime = this.mTvSortByTime;
            if (mTvSortByTime != null) {
                mTvSortByTime.setTextColor(getViewContext().getColor(2131100085));
            }
            TextView mTvSortByTime1 = this.mTvSortByTime;
            if (mTvSortByTime1 != null) {
                mTvSortByTime1.setTypeface(Typeface.DEFAULT);
            }
        } else {
            TextView mTvSortByTime = this.mTvSortByTime;
            if (mTvSortByTime != null) {
                mTvSortByTime.setTextColor(getViewContext().getColor(R.color.records_sort_selected));
            }
            TextView mTvSortByTime1 = this.mTvSortByTime;
            if (mTvSortByTime1 != null) {
                mTvSortByTime1.setTypeface(Typeface.DEFAULT_BOLD);
            }
            TextView mTvSortByClick = this.mTvSortByClick;
            if (mTvSortByClick != null) {
                mTvSortByClick.setTextColor(getViewContext().getColor(2131100085));
            }
            TextView mTvSortByClick1 = this.mTvSortByClick;
            if (mTvSortByClick1 != null) {
                mTvSortByClick1.setTypeface(Typeface.DEFAULT);
            }
        }
    }
}
