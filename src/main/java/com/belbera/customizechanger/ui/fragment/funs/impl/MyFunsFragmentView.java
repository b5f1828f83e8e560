/*
 * Shows a paged list of MyFunsBean entries under a SmartRefreshLayout that only loads more. Each
 * view is looked up from rootView on first access by a small provider class, and the Lazy holding
 * it caches the result. initViews configures the refresh layout and recycler, then asks the
 * presenter to load. The presenter answers through setAdapterData, appendData, finishRefresh,
 * showEmptyState and showNoMoreData, which keep isLoading and hasNoMoreData in step with the
 * footer. onDestroy releases the presenter.
 */
package com.belbera.customizechanger.ui.fragment.funs.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventTracker;

import mvp.BaseMvpFragment;

import listener.CloseClickListener;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.MyFunsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import creator.CreatorPageListener;

import funsadapter.MyFunsAdapter;

import funscontract.MyFunsPresenter;
import funscontract.MyFunsView;

import funspresenter.MyFunsScrollListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;
import java.util.Objects;

import refresh.CheerRankHeader;
import refreshview.LoadMoreFooter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * my funs fragment view impl
 */
public final class MyFunsFragmentView
    extends BaseMvpFragment<MyFunsPresenter>
    implements MyFunsView{

    /**
     * Each Lazy runs its provider once and keeps whatever it returned. If a view is requested
     * before rootView is assigned, null is cached and later lookups keep returning null.
     */
    public final Lazy refreshLayoutLazy =
        LazyKt.lazy(new RefreshLayoutProvider());

    public final Lazy recyclerViewLazy =
        LazyKt.lazy(new RecyclerViewProvider());

    public final Lazy emptyLayoutLazy =
        LazyKt.lazy(new EmptyLayoutProvider());

    public final Lazy groupLazy =
        LazyKt.lazy(new GroupProvider());

    public final Lazy tipTextLazy =
        LazyKt.lazy(new TipTextProvider());

    public final Lazy adapterLazy =
        LazyKt.lazy(new AdapterProvider());

    /**
     * Reset to false whenever a page is appended or a load-more finishes.
     */
    public boolean isLoading = false;

    /**
     * Only set here, by showNoMoreData; nothing in this class clears it again.
     */
    public boolean hasNoMoreData = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_funs;
    }

    @Override
    public void initViews() {
        Context context = MWApplication.appContext;
        EventTracker.trackEvent(context, "myfellowpage_show", null);
        // prepare runs before any view setup and loadData runs last, so the presenter is ready
        // before it is asked for data.
        presenter.prepare();
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // Pull-to-refresh is off and load-more is on, so the header set below never shows
            // through a pull gesture.
            refreshLayout.setEnableRefresh(false);
        }
        SmartRefreshLayout refreshLayout2 = getRefreshLayout();
        if (refreshLayout2 != null) {
            refreshLayout2.setEnableLoadMore(true);
        }
        SmartRefreshLayout refreshLayout3 = getRefreshLayout();
        if (refreshLayout3 != null) {
            CheerRankHeader cheerRankHeader =
                new CheerRankHeader(getViewContext());
            refreshLayout3.setRefreshHeader(cheerRankHeader);
        }
        LoadMoreFooter loadMoreFooter =
            new LoadMoreFooter(getViewContext());
        // The footer's text comes from the im_loading string resource of the view context.
        loadMoreFooter.setMsg(getViewContext().getString(R.string.im_loading));
        SmartRefreshLayout refreshLayout4 = getRefreshLayout();
        if (refreshLayout4 != null) {
            refreshLayout4.setRefreshFooter(loadMoreFooter);
        }
        SmartRefreshLayout refreshLayout5 = getRefreshLayout();
        if (refreshLayout5 != null) {
            // The load-more listener receives this fragment so it can reach its presenter and
            // flags.
            refreshLayout5.setOnLoadMoreListener(new CreatorPageListener(this));
        }
        RecyclerView recyclerView = getRecyclerView();
        LinearLayoutManager layoutManager =
            new LinearLayoutManager(getViewContext());
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        RecyclerView recyclerView2 = getRecyclerView();
        if (recyclerView2 != null) {
            // The first getAdapter call creates the adapter, which needs presenter to be set
            // already.
            recyclerView2.setAdapter(getAdapter());
        }
        RecyclerView recyclerView3 = getRecyclerView();
        if (recyclerView3 != null) {
            recyclerView3.addOnScrollListener(new MyFunsScrollListener(this));
        }
        // Loading starts only after the recycler has its layout manager, adapter and scroll
        // listener, so results delivered at once can be displayed.
        presenter.loadData();
        TextView textView = (AppCompatTextView) tipTextLazy.getValue();
        if (textView != null) {
            textView.setOnClickListener(new CloseClickListener(this));
        }
    }

    @Override
    public void setGroupVisible(boolean b) {
        // Without the group view the call does nothing, so visibility requests made before the
        // view exists are lost.
        if (getGroupView() == null) {
            return;
        }
        if (b) {
            Group groupView = getGroupView();
            if (groupView != null) {
                groupView.setVisibility(View.VISIBLE);
            }
        } else {
            Group groupView2 = getGroupView();
            if (groupView2 != null) {
                groupView2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setAdapterData(List<? extends MyFunsBean> list) {
        // The empty state is hidden first, even when list is null and the items stay unchanged.
        ViewGroup view = (ConstraintLayout) emptyLayoutLazy.getValue();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        MyFunsAdapter adapter = getAdapter();
        Objects.requireNonNull(adapter);
        if (list != null) {
            // The adapter keeps this list by reference, with an unchecked cast. appendData later
            // adds to this same object, so it must be mutable.
            adapter.items = (List<MyFunsBean>) list;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendData(List<? extends MyFunsBean> list) {
        isLoading = false;
        MyFunsAdapter adapter = getAdapter();

        // The old size is the first inserted position. With 20 items and 10 new ones, rows 20 to
        // 29 are announced as inserted. A null list throws at addAll.
        int size = adapter.items.size();
        adapter.items.addAll(list);
        adapter.notifyItemRangeInserted(size, list.size());

    }

    @Override
    public void finishRefresh() {
        // When the refresh layout is missing, isLoading is left unchanged.
        if (getRefreshLayout() == null) {
            return;
        }
        isLoading = false;
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // finishLoadMore ends the footer's loading state so the next load-more can start.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void notifyItemChangedAt(int position) {
        MyFunsAdapter adapter = getAdapter();
        // Only the row at this adapter position is rebound; the position must be in range for the
        // current items.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showEmptyState() {
        if (getRefreshLayout() == null) {
            return;
        }
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // Load-more is switched off so an empty list cannot trigger more loads.
            refreshLayout.setEnableLoadMore(false);
        }
        ViewGroup view = (ConstraintLayout) emptyLayoutLazy.getValue();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoMoreData() {
        if (getRefreshLayout() == null) {
            return;
        }
        hasNoMoreData = true;
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // setNoMoreData(true) puts the footer into its no-more-data state and stops further
            // load-more requests.
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has finished its own teardown.
        presenter.release();
    }

    public final Group getGroupView() {
        return (Group) groupLazy.getValue();
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerViewLazy.getValue();
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return (SmartRefreshLayout) refreshLayoutLazy.getValue();
    }

    public final MyFunsAdapter getAdapter() {
        return (MyFunsAdapter) this.adapterLazy.getValue();
    }

    /**
     * Finds refresh_layout inside rootView, returning null when rootView is not yet set; the Lazy
     * caches that result.
     */
    private final class RefreshLayoutProvider
        extends Lambda
        implements Function0 {

        RefreshLayoutProvider() {
            super(0);
        }

        @Override
        public SmartRefreshLayout invoke() {
            View view = MyFunsFragmentView.this.rootView;
            SmartRefreshLayout refreshLayout;
            if (view != null) {
                refreshLayout = (SmartRefreshLayout) view.findViewById(
                    R.id.refresh_layout);
            } else {
                refreshLayout = null;
            }
            return refreshLayout;
        }
    }

    private final class RecyclerViewProvider
        extends Lambda
        implements Function0 {
        RecyclerViewProvider() {
            super(0);
        }

        @Override
        public RecyclerView invoke() {
            View view = MyFunsFragmentView.this.rootView;
            // Same lookup pattern for the rv recycler view.
            return view != null ? (RecyclerView) view.findViewById(R.id.rv) : null;
        }
    }

    private final class EmptyLayoutProvider
        extends Lambda
        implements Function0 {

        /**
         * Looks up empty_layout, the panel that showEmptyState reveals and setAdapterData hides.
         */
        @Override
        public ConstraintLayout invoke() {
            View view = MyFunsFragmentView.this.rootView;
            ConstraintLayout constraintLayout;
            if (view != null) {
                constraintLayout = (ConstraintLayout) view.findViewById(
                    R.id.empty_layout);
            } else {
                constraintLayout = null;
            }
            return constraintLayout;
        }

        EmptyLayoutProvider() {
            super(0);
        }

    }

    private final class GroupProvider
        extends Lambda
        implements Function0 {

        GroupProvider() {
            super(0);
        }

        /**
         * Looks up the group view that setGroupVisible toggles between VISIBLE and GONE.
         */
        @Override
        public Group invoke() {
            View view = MyFunsFragmentView.this.rootView;
            Group group;
            if (view != null) {
                group = (Group) view.findViewById(R.id.group);
            } else {
                group = null;
            }
            return group;
        }
    }

    private final class TipTextProvider
        extends Lambda
        implements Function0 {

        /**
         * Looks up tip_text, which initViews wires to a CloseClickListener.
         */
        @Override
        public AppCompatTextView invoke() {
            View view = MyFunsFragmentView.this.rootView;
            AppCompatTextView textView;
            if (view != null) {
                textView = (AppCompatTextView) view.findViewById(
                    R.id.tip_text);
            } else {
                textView = null;
            }
            return textView;
        }

        TipTextProvider() {
            super(0);
        }
    }

    private final class AdapterProvider
        extends Lambda
        implements Function0 {
        @Override
        public MyFunsAdapter invoke() {
            // The adapter gets null as its first argument and the fragment's current presenter,
            // which is captured at first access.
            return new MyFunsAdapter(
                null,
                MyFunsFragmentView.this.presenter);
        }

        AdapterProvider() {
            super(0);
        }

    }

}
