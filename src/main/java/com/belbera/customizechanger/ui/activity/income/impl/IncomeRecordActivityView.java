/*
 * Builds the income record screen as the view half of an MVP pair. It inflates
 * activity_income_record, wires a list, a load-more footer and a network error group, then asks
 * IncomeRecordPresenter to load incomes. Results come back through the IncomeRecordView methods:
 * showIncomes replaces the adapter's list, appendIncomes adds a further page or marks the end,
 * onLoadMoreFinished stops the footer, and setNetworkErrorVisible shows or hides the error group.
 * Views are found lazily through Lazy fields, so each findViewById runs once on first use. The
 * adapter's incomes list is shared state that appendIncomes grows in place.
 */
package com.belbera.customizechanger.ui.activity.income.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.IncomeRecordBean;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hc.IncomeRecordPresenter;
import hc.IncomeRecordView;

import kotlin.Lazy;
import kotlin.LazyKt;

import j4.RefreshListener;

import fc.IncomeRecordAdapter;

import gc.LoadMoreListener;

import java.util.ArrayList;

import k4.ReloadClickListener;

import pj.LoadingDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import mvp.BaseMvpView;

public final class IncomeRecordActivityView extends BaseMvpView<IncomeRecordPresenter>
        implements IncomeRecordView {

    /**
     * Each Lazy wraps one of the lookup classes below. The first getValue runs the lookup and
     * later calls return the cached view, so none of these may be read before the activity's
     * layout holds the view.
     */
    public final Lazy mToolbar =
            LazyKt.lazy(new ToolbarLookup());
    public final Lazy mRecyclerView =
            LazyKt.lazy(new RecyclerLookup());
    public final Lazy mRefreshLayout =
            LazyKt.lazy(new RefreshLayoutLookup());
    public final Lazy mGroupNetwork =
            LazyKt.lazy(new NetworkGroupLookup());
    public final Lazy tvReload =
            LazyKt.lazy(new ReloadTextLookup());

    /**
     * Created in the instance initializer and attached to the RecyclerView in initView; its
     * incomes list is what showIncomes replaces and appendIncomes extends.
     */
    public final IncomeRecordAdapter adapter;
    /**
     * Set to true when appendIncomes receives an empty or null page.
     */
    public boolean noMoreData;
    /**
     * Reset to false by appendIncomes and onLoadMoreFinished when a load-more round ends.
     */
    public boolean isLoad;

    {
        adapter = new IncomeRecordAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_record;
    }

    /**
     * The list and footer are wired before presenter.loadIncomes runs, so a result delivered
     * through showIncomes already finds the adapter attached.
     */
    @Override
    public void initView() {
        ((Group) mGroupNetwork.getValue()).setVisibility(View.GONE);

        MWToolbar toolbar = (MWToolbar) mToolbar.getValue();
        toolbar.setBackButtonVisible(true);
        toolbar.setTitle(toolbar.getContext().getString(R.string.income_record));

        RecyclerView recyclerView = (RecyclerView) mRecyclerView.getValue();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new LoadMoreListener(this));

        SmartRefreshLayout smartRefreshLayout = getRefreshLayout();
        // Pull-to-refresh is off, so only the bottom load-more gesture is used. Its footer is a
        // LoadingDialog showing the simple loading message.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);

        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMsg(activity.getString(R.string.msg_loading_simple));
        smartRefreshLayout.setRefreshFooter(loadingDialog);
        smartRefreshLayout.setOnLoadMoreListener(
                new RefreshListener(
                        this
                )
        );

        presenter.loadIncomes();

        // The reload text is wired last; setNetworkErrorVisible enables it each time the error
        // group is shown.
        getReloadText().setOnClickListener(new ReloadClickListener(this));
    }

    /**
     * A null list leaves the current rows as they are, but load-more is re-enabled either way. A
     * non-null list becomes the adapter's data by reference, so appendIncomes later grows that
     * same list.
     */
    @Override
    public void showIncomes(ArrayList<IncomeRecordBean> incomes) {
        if(null != incomes) {
            adapter.incomes = incomes;
            adapter.notifyDataSetChanged();
        }
        getRefreshLayout().setEnableLoadMore(true);

    }

    /**
     * Example: with 20 rows shown and a page of 10, size is 20, the page is appended, and
     * notifyItemRangeInserted(20, 10) updates only rows 20 to 29. An empty or null page instead
     * tells the refresh layout there is no more data. If the adapter has no list yet, the page is
     * not added.
     */
    @Override
    public void appendIncomes(ArrayList<IncomeRecordBean> incomes) {
        isLoad = false;
        if (null == incomes || incomes.isEmpty()){
            noMoreData = true;
            getRefreshLayout().setNoMoreData(true);
        } else {
            ArrayList<IncomeRecordBean> current = adapter.incomes;
            if (current != null) {
                int size = current.size();
                current.addAll(incomes);
                adapter.notifyItemRangeInserted(size, incomes.size());
            }
        }
    }

    /**
     * Hiding the group leaves the reload text's enabled state unchanged.
     */
    @Override
    public void setNetworkErrorVisible(boolean isError) {
        Group groupNetwork = (Group) mGroupNetwork.getValue();
        if (isError) {
            groupNetwork.setVisibility(View.VISIBLE);
            getReloadText().setEnabled(true);
        } else {
            groupNetwork.setVisibility(View.GONE);
        }
    }

    /**
     * Resets isLoad and stops the footer's loading state. Unlike appendIncomes, it leaves both the
     * list and the no-more-data state untouched.
     */
    @Override
    public void onLoadMoreFinished() {
        isLoad = false;
        getRefreshLayout().finishLoadMore();
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return (SmartRefreshLayout) mRefreshLayout.getValue();
    }

    public final AppCompatTextView getReloadText(){
        return (AppCompatTextView) tvReload.getValue();
    }

    /**
     * Resolves the toolbar for mToolbar through the host activity, so the view is found only once
     * that activity's content view contains it.
     */
    private final class ToolbarLookup extends Lambda implements Function0 {
        ToolbarLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (MWToolbar) IncomeRecordActivityView.this.activity.findViewById(2131363348);
        }
    }

    private final class RecyclerLookup extends Lambda implements Function0 {
        RecyclerLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (RecyclerView) IncomeRecordActivityView.this.activity.findViewById(2131363043);
        }
    }

    private final class RefreshLayoutLookup extends Lambda implements Function0 {
        RefreshLayoutLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (SmartRefreshLayout) IncomeRecordActivityView.this.activity.findViewById(2131363046);
        }
    }

    private final class NetworkGroupLookup extends Lambda implements Function0 {
        NetworkGroupLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (Group) IncomeRecordActivityView.this.activity.findViewById(2131362459);
        }
    }

    private final class ReloadTextLookup extends Lambda implements Function0 {
        ReloadTextLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (AppCompatTextView) IncomeRecordActivityView.this.activity.findViewById(2131363316);
        }
    }

}
