/*
 * Builds the category wallpaper list screen: a toolbar titled with the presenter's category name,
 * a two-column grid fed by the presenter's wallpaper list, and a refresh layout that only loads
 * more on demand.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.wallpaper.adapter.SetImageWallpaperAdapter;
import callbacks.CallbackAdapter;
import app.tasks2.EventDispatcher;
import refresh2.MessageView;
import ui.PresenterActivity;
import app.wallpaper.view2.WallpaperListView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetImageDetailActivityView extends PresenterActivity<WallpaperListView> {

    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @BindView(R.id.search_recyclerview)
    public RecyclerView mRecyclerView;

    @BindView(R.id.search_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    public SetImageWallpaperAdapter adapter = null;

    @Override
    public final void initView() {
        // The presenter is refreshed before its category name and wallpaper list are read below.
        presenter.refresh();
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(presenter.getCategoryName());

        // The adapter is built once with the presenter's list and kept across calls. Only its
        // listener is replaced on each call.
        if (adapter == null) {
            adapter = new SetImageWallpaperAdapter(activity, presenter.getWallpapers());
        }

        adapter.listener = new CallbackAdapter(SetImageDetailActivityView.this, 11);

        GridLayoutManager manager = new GridLayoutManager(activity, 2);

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        // Pull-to-refresh is off. Loading more works only when the user asks for it, never
        // automatically at the end of the list. The footer shows the no-data text.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(false);

        MessageView messageView = new MessageView(activity);
        messageView.setMsg(activity.getString(R.string.refresh_no_data));
        mRefreshLayout.setRefreshFooter(messageView);

        mRefreshLayout.setOnLoadMoreListener(new EventDispatcher(SetImageDetailActivityView.this, 9));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search_category_layout;
    }

}
