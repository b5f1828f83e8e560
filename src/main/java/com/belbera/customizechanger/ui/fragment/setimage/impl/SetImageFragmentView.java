/*
 * Lists image sets in a vertical RecyclerView inside a SmartRefreshLayout with pull-to-refresh and
 * load-more. The presenter drives it through SetImageView callbacks: showImages replaces the
 * adapter's list, and appendImages adds a page or marks the end. stopRefresh, showEmpty and
 * setLoading settle the refresh layout and the network group. Between onViewCreated and unbind it
 * also listens to ListenerManager, reloading when the list is cleared and passing changed ids to
 * the presenter. loadingMore and noMoreData carry the paging state across these calls.
 */
package com.belbera.customizechanger.ui.fragment.setimage.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.applovin.impl.adview.activity.b.CreatorPageAndKeyboardHideClickListener;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.SetImageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.PresenterFragment;

import java.util.ArrayList;
import java.util.List;

import callbacks.CallbackAdapter;
import app.common.ListenerManager;
import gallery.SetImageAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import refresh2.FooterStateView;
import refresh2.LottieRefreshHeader;
import app.setimage.LoadMoreScrollListener;
import app.tasks2.EventDispatcher;
import app.wallpaper.SetImageView;
import app.wallpaper.WallpaperListView;

public class SetImageFragmentView
        extends PresenterFragment<WallpaperListView>
        implements SetImageView, ListenerManager.ListChangeListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.reload)
    public AppCompatTextView mTextReload;
    @BindView(R.id.group_network)
    public Group mGroupNetwork;

    /**
     * Kept across view recreation; it is built from presenter.getWallpapers2() only when absent.
     */
    public SetImageAdapter adapter;

    /**
     * Cleared by appendImages whenever a page arrives, including an empty one.
     */
    public boolean loadingMore = false;
    /**
     * Set when an appended page is empty, and cleared when showImages replaces the list.
     */
    public boolean noMoreData = false;

    @Override
    public final void onViewCreated() {
        ListenerManager.getInstance().addListener(this);
        if (adapter == null) {
            adapter = new SetImageAdapter(this, presenter.getWallpapers2());
        }
        // Reassigned on every view creation, so a reused adapter still points at the current
        // presenter.
        adapter.presenter = presenter;
        final LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);//垂直显示
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshHeader(new LottieRefreshHeader(requireActivity()));

        mRefreshLayout.setRefreshFooter(new FooterStateView(requireActivity()));
        mRefreshLayout.setOnRefreshListener(new EventDispatcher(this, 13));

        mRefreshLayout.setOnLoadMoreListener(new CallbackAdapter(this, 14));
        presenter.showEmpty();
        mTextReload.setOnClickListener(new CreatorPageAndKeyboardHideClickListener(this, 8));
        initViews();
    }

    @Override
    public final void unbind() {
        // Each view creation registers a new view, so the destroyed one leaves the list here.
        ListenerManager.getInstance().removeListener(this);
        super.unbind();
    }

    /** Columns of the sets list: one on a phone (the other version's tablet view sets it by the window). */
    public int spanCount = 1;

    /** End of the set-up (the other version's tablet view gives the adapter its drag-unlock helper here). */
    public void initViews() {
    }

    /** The window's shape changed (the other version's tablet view lays the sets out again then). */
    public void onThemeChanged(theme.ThemeManager themeManager) {
    }

    public void setVisibleToUser(boolean isVisibleToUser) {
    }

    public void onResume() {
    }

    /**
     * Does nothing once unbind has nulled the views, or while a refresh is already running, so
     * repeated list-cleared events start only one reload.
     */
    public final void refreshData() {
        if(null == mRefreshLayout) {
            return;
        }
        if(mRefreshLayout.getState() == RefreshState.Refreshing) {
            return;
        }
        mGroupNetwork.setVisibility(View.GONE);
        mRefreshLayout.autoRefresh();
        // presenter.reload runs on the main handler 500 ms after autoRefresh starts the header
        // animation.
        MWApplication.mainHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                presenter.reload();
            }
        }, 500);
    }

    @Override
    public final void onListCleared() {
        refreshData();
    }

    @Override
    public final void onListChanged(ArrayList ids) {
        presenter.updateFavorites(ids);
    }

    /**
     * Toggles mGroupNetwork. Once the views are unbound the field is null and the call is ignored.
     */
    @Override
    public final void setLoading(boolean show) {
        if(null == mGroupNetwork) {
            return;
        }
        if (show) {
            mGroupNetwork.setVisibility(View.VISIBLE);
        } else {
            mGroupNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public final void stopRefresh() {
        if(null == mRefreshLayout) {
            return;
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public final void showEmpty() {
        if(null == mRefreshLayout) {
            return;
        }
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public final void showImages(List<SetImageBean> items) {
        if(null == mRefreshLayout) {
            return;
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        noMoreData = false;
        mRefreshLayout.setNoMoreData(false);//恢复加载状态
    }

    @Override
    public final void appendImages(List<SetImageBean> items) {
        // Cleared before the empty check, so a final empty page still allows the next request to
        // be decided by noMoreData alone.
        loadingMore = false;
        if (items.size() == 0) {
            if(null == mRefreshLayout) {
                return;
            }
            noMoreData = true;
            mRefreshLayout.setNoMoreData(true);//全部加在完成
        } else {
            // The new rows are inserted after the old ones. For example, with 20 items and a page
            // of 10, notifyItemRangeInserted(20, 10) is called and the list ends at 30.
            final int itemCount = adapter.items.size();
            adapter.items.addAll(items);
            adapter.notifyItemRangeInserted(itemCount, items.size());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wallpaper_list2;
    }
}
