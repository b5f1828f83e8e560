/*
 * View half of the withdrawal record screen: it wires the toolbar, list, reload button and refresh
 * layout, then asks the presenter to load data. Results come back through appendData, onRefresh
 * and the two visibility setters. Every view is found by id on the first getValue of its Lazy and
 * the result is cached, so no delegate may be read before the activity's layout is set. The
 * refresh layout starts with refresh and load-more both off. A non-empty page turns refresh on,
 * and an empty page marks the end of the data.
 */
package com.belbera.customizechanger.ui.activity.withdraw.impl;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.WithdrawRecordBean;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import creator.CreatorPageListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import k4.HostClickListener;

import refresh.CheerRankFooter;

import kotlin.jvm.functions.Function0;

import se.WithdrawRecordAdapter;

import kotlin.jvm.internal.Lambda;

import te.WithdrawRecordScrollListener;

import ue.IWithdrawRecordPresenter;
import ue.IWithdrawRecordView;

import mvp.BaseMvpView;

public final class WithdrawRecordActivityView extends BaseMvpView<IWithdrawRecordPresenter> implements IWithdrawRecordView {
    /**
     * Each Lazy runs its factory once, and later getValue calls return the cached adapter or view.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
    public final Lazy refreshLayout$delegate = LazyKt.lazy(new RefreshLayoutFactory());
    public final Lazy emptyGroup$delegate = LazyKt.lazy(new EmptyGroupFactory());
    /**
     * Cleared by onRefresh once a load-more finishes.
     */
    public boolean isLoading;
    public final Lazy toolbar$delegate = LazyKt.lazy(new ToolbarFactory());
    public final Lazy networkGroup$delegate = LazyKt.lazy(new NetworkGroupFactory());
    /**
     * Set only by appendData on an empty page, and never reset in this class.
     */
    public boolean noMoreData;
    public final Lazy reloadView$delegate = LazyKt.lazy(new ReloadViewFactory());
    public final Lazy recyclerView$delegate = LazyKt.lazy(new RecyclerViewFactory());

    /**
     * Each nested factory looks up one view by id in mActivity and casts it to the type its field
     * expects. The factories differ only in id and type.
     */
    final class ToolbarFactory extends Lambda implements Function0 {

        ToolbarFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (MWToolbar) mActivity.findViewById(2131363348);
        }
    }

    final class NetworkGroupFactory extends Lambda implements Function0 {

        NetworkGroupFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (Group) mActivity.findViewById(2131362459);
        }
    }

    final class ReloadViewFactory extends Lambda implements Function0 {

        ReloadViewFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (AppCompatTextView) mActivity.findViewById(2131363316);
        }
    }

    final class EmptyGroupFactory extends Lambda implements Function0 {

        EmptyGroupFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (Group) mActivity.findViewById(2131362456);
        }
    }

    final class RecyclerViewFactory extends Lambda implements Function0 {

        RecyclerViewFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (RecyclerView) mActivity.findViewById(2131363043);
        }
    }

    final class RefreshLayoutFactory extends Lambda implements Function0 {

        RefreshLayoutFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (SmartRefreshLayout) mActivity.findViewById(2131363046);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558514;
    }

    @Override
    public void bindViews() {
        // Both the network and empty groups start hidden until setNetworkVisible or
        // setEmptyVisible shows one.
        Group group = (Group) this.networkGroup$delegate.getValue();
        group.setVisibility(View.GONE);
        group = (Group) this.emptyGroup$delegate.getValue();
        group.setVisibility(View.GONE);
        MWToolbar toolbar = (MWToolbar) this.toolbar$delegate.getValue();
        toolbar.setBackButtonVisible(true);
        toolbar.setTitle(toolbar.getContext().getString(2131886925));
        ((AppCompatTextView) this.reloadView$delegate.getValue()).setOnClickListener(new HostClickListener(this));
        final RecyclerView recyclerView = (RecyclerView) this.recyclerView$delegate.getValue();
        // Without a layout manager the RecyclerView shows no rows. The adapter set here is the
        // lazily created shared one.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(getAdapter());
        recyclerView.addOnScrollListener(new WithdrawRecordScrollListener(this));
        // Refresh and load-more start disabled, and appendData enables refresh after the first
        // non-empty page.
        getRefreshLayout().setEnableRefresh(false);
        getRefreshLayout().setEnableLoadMore(false);
        getRefreshLayout().setRefreshFooter(new CheerRankFooter(this.mActivity));
        getRefreshLayout().setOnLoadMoreListener(new CreatorPageListener(this));
        // Data is requested last, after the adapter and every listener are in place, so the first
        // page lands on a fully wired list.
        mPresenter.loadData();
    }

    @Override
    public void onRefresh() {
        // Clears the loading flag and ends the footer's load-more state.
        this.isLoading = false;
        getRefreshLayout().finishLoadMore();
    }

    @Override
    public void appendData(ArrayList<WithdrawRecordBean> arrayList) {
        // A null list leaves both the rows and the refresh layout unchanged.
        WithdrawRecordAdapter adapter = getAdapter();
        if (arrayList != null) {
            // Appends after the current rows and notifies only the new range. For example, with 10
            // rows held and 5 received, rows 10 to 14 are announced as inserted.
            int size = adapter.records.size();
            adapter.records.addAll(arrayList);
            adapter.notifyItemRangeInserted(size, arrayList.size());
        }
        if (arrayList != null) {
            // An empty page means the end: noMoreData is set and the footer is told no more data
            // exists. A non-empty page enables refresh instead.
            if (!arrayList.isEmpty()) {
                getRefreshLayout().setEnableRefresh(true);
            } else {
                this.noMoreData = true;
                getRefreshLayout().setNoMoreData(true);
            }
        }
    }

    @Override
    public void setNetworkVisible(boolean visible) {
        Group group = (Group) this.networkGroup$delegate.getValue();
        // Uses GONE rather than INVISIBLE, so a hidden group takes no space.
        if (visible) {
            group.setVisibility(View.VISIBLE);
        } else {
            group.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        Group group = (Group) this.emptyGroup$delegate.getValue();
        if (visible) {
            group.setVisibility(View.VISIBLE);
        } else {
            group.setVisibility(View.GONE);
        }
    }

    public final WithdrawRecordAdapter getAdapter() {
        // Returns the same cached adapter instance on every call.
        return (WithdrawRecordAdapter) this.adapter$delegate.getValue();
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return (SmartRefreshLayout) this.refreshLayout$delegate.getValue();
    }
}
