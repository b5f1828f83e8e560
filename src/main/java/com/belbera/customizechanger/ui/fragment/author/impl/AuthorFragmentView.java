/*
 * Shows a pull-to-refresh, pageable list of authors in a RecyclerView and acts as the view side of
 * an author presenter. The presenter fills it through setAuthors, which replaces the list, and
 * appendAuthors, which adds a page. finishRefresh and finishLoadMore end the header and footer
 * animations. A shared list-change listener turns a cleared list into a full reload and passes a
 * changed list to presenter.applyFavorites. The reload text and list-cleared events both go
 * through refreshAuthors.
 */
package com.belbera.customizechanger.ui.fragment.author.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AuthorBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.authors.AuthorView;
import app.authors.IAuthorPresenter;
import app.author2.AuthorAdapter;
import app.author3.AuthorScrollListener;
import callbacks.RefreshActions;
import app.common.ListenerManager;

import refresh2.FooterStateView;
import refresh2.LottieRefreshHeader;

import ui.PresenterFragment;

import java.util.ArrayList;
import java.util.List;

public class AuthorFragmentView extends PresenterFragment<IAuthorPresenter> implements AuthorView, ListenerManager.ListChangeListener {

    @BindView(R.id.rv_author)
    public RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Reset to false by appendAuthors on every page that arrives; no code here sets it to true.
     */
    public boolean loading = false;
    public AuthorAdapter adapter;
    @BindView(R.id.tv_reload)
    public AppCompatTextView mTextReload;
    @BindView(R.id.group_network)
    public Group mGroupNetwork;
    /**
     * True after an empty page arrives; setAuthors clears it so a fresh list can page again.
     */
    public boolean noMoreData = false;
    /**
     * Posted by refreshAuthors on the shared main handler and removed in unbind, so a queued
     * reload cannot call the presenter after the fragment is torn down.
     */
    private final Runnable mReloadRunnable = new Runnable() {
        @Override
        public final void run() {
            presenter.refresh();
        }
    };

    /**
     * Updates one cell of the nested image list inside the author row at position. If that row has
     * no view holder, for instance because it is off screen, nothing is notified.
     */
    @Override
    public final void notifyItemChanged(int position, int pos) {
        RecyclerView.ViewHolder view = recyclerView.findViewHolderForAdapterPosition(position);
        if (view != null && view instanceof AuthorAdapter.AuthorViewHolder) {
            RecyclerView.Adapter imageAdapter = ((AuthorAdapter.AuthorViewHolder) view).imageAdapter;
            if (imageAdapter != null) {
                imageAdapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public final void onViewCreated() {
        ListenerManager.getInstance().addListener(this);
        // The adapter field outlives the view, so a recreated view reuses the existing adapter
        // instead of building a new one over presenter.getAuthors().
        if (adapter == null) {
            adapter = new AuthorAdapter(requireActivity(), presenter.getAuthors(), this);
        }
        adapter.scrollHost = presenter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        // A zero change duration makes item-changed notifications, such as those from
        // notifyItemChanged, redraw in place without the default cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setChangeDuration(0L);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new AuthorScrollListener(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshHeader(new LottieRefreshHeader(requireActivity()));
        mRefreshLayout.setRefreshFooter(new FooterStateView(requireActivity()));
        // Pull-to-refresh and load-more gestures are handed to helper callback objects built
        // around this fragment.
        mRefreshLayout.setOnRefreshListener(new RefreshActions(this, 3));
        mRefreshLayout.setOnLoadMoreListener(new PermissionAndPagingCallback(this, 8));
        // Starts the first load as soon as the list is wired up.
        presenter.refresh();
        mTextReload.setOnClickListener(v -> refreshAuthors());

    }

    /**
     * Ignored while the header is already refreshing, so repeated taps do not queue extra reloads.
     * Otherwise it hides the network-error group, plays the refresh header and asks the presenter
     * to reload 500 ms later.
     */
    public final void refreshAuthors() {
        if (mRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            return;
        }
        mGroupNetwork.setVisibility(View.GONE);
        mRefreshLayout.autoRefresh();
        MWApplication.mainHandler.postDelayed(mReloadRunnable, 500);

    }

    @Override
    public final void unbind() {
        super.unbind();
        ListenerManager.getInstance().removeListener(this);
        MWApplication.mainHandler.removeCallbacks(mReloadRunnable);
        presenter.cancelRequest();
    }

    @Override
    public final void onListCleared() {
        refreshAuthors();
    }

    @Override
    public final void onListChanged(ArrayList list) {
        this.presenter.applyFavorites(list);
    }

    /**
     * Bindings are nulled on unbind, so a late presenter callback finds mGroupNetwork null and
     * returns.
     */
    @Override
    public final void setNetworkVisible(boolean visible) {
        if (mGroupNetwork == null) {
            return;
        }
        if (visible) {
            mGroupNetwork.setVisibility(View.VISIBLE);
        } else {
            mGroupNetwork.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the adapter's list reference and redraws everything, then re-enables the load-more
     * that an earlier empty page may have switched off.
     */
    @Override
    public final void setAuthors(List<AuthorBean> authorBeans) {
        this.adapter.authors = authorBeans;
        this.adapter.notifyDataSetChanged();
        noMoreData = false;
        mRefreshLayout.setNoMoreData(false);
    }

    /**
     * Example: with 20 authors shown and a page of 10, the new rows are inserted through
     * notifyItemRangeInserted(20, 10) as positions 20 to 29. An empty page instead marks the end
     * of data in both the flag and the footer.
     */
    @Override
    public final void appendAuthors(List<AuthorBean> authorBeans) {
        loading = false;
        if (authorBeans.size() == 0) {
            noMoreData = true;
            mRefreshLayout.setNoMoreData(true);
            return;
        }
        int size = this.adapter.authors.size();
        this.adapter.authors.addAll(authorBeans);
        this.adapter.notifyItemRangeInserted(size, authorBeans.size());
    }

    @Override
    public final void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public final void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_author;
    }
}
