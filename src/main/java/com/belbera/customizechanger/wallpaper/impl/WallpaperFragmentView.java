/*
 * Shows wallpapers in a two-column grid inside a fragment. initView wires the adapter and refresh
 * layout, then calls presenter.loadData. Lists arrive through showRefreshData, which replaces the
 * data, or showMoreData, which appends to it.
 */
package com.belbera.customizechanger.wallpaper.impl;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.main.wallpaper.adapter.WallpaperAdapter;
import com.app.main.wallpaper.contract.WallpaperFragmentPresenter;
import com.app.main.wallpaper.contract.WallpaperView;
import com.mvp.framework.base.view.BaseMvpFragment;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.u.t;

import java.util.List;

public class WallpaperFragmentView extends BaseMvpFragment<WallpaperFragmentPresenter> implements WallpaperView {

    @BindView(R.id.recy)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    public WallpaperAdapter adapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        if (adapter == null)
            adapter = new WallpaperAdapter(getActivity());

        adapter.onItemClickListener = this::onItemClick;

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.B = false;
        mRefreshLayout.A(new c.f.a.b.b.a(getActivity()));
        mRefreshLayout.z(refreshLayout -> refreshData());

        presenter.loadData();
    }

    @Override
    public void showMoreData(List<WallpaperBean> data) {
        WallpaperAdapter adapter = this.adapter;
        // The old size is read before appending, so the inserted range starts right after the
        // existing items; processData sees only the new batch. Example: 10 items plus 6 new gives
        // notifyItemRangeInserted(10, 6).
        int size = adapter.dataList.size();
        adapter.processData(data);
        adapter.dataList.addAll(data);
        int count = data.size();
        adapter.notifyItemRangeInserted(size, count);
    }

    @Override
    public void showRefreshData(List<WallpaperBean> data) {
        WallpaperAdapter adapter = this.adapter;
        List<WallpaperBean> current = adapter.dataList;
        // With no list yet, the new one is adopted. A different list empties the old one and
        // replaces it. The same instance is kept. processData then runs over the whole list.
        if (current == null) {
            adapter.dataList = data;
        } else if (current != data) {
            current.clear();
            adapter.dataList = data;
        }
        adapter.processData(adapter.dataList);
        adapter.loadState = 24576;
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.n();
    }

    /**
     * The wait is 300 minus the time elapsed since mRefreshLayout.D0, clamped to 0..300, then
     * shifted left 16 bits before it goes to q. Example: 120 ms elapsed gives 180, while 500 ms
     * gives -200, which is clamped to 0.
     */
    @Override
    public void finishRefresh() {
        // 距上次打开不足 300ms 时延迟结束刷新
        mRefreshLayout.q(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - mRefreshLayout.D0)), 300) << 16,
                true, Boolean.FALSE);
    }

    public final void onItemClick(WallpaperBean bean, int position) {

        // The item's type goes under key "type", with event name "click", to t.W0 before the
        // presenter opens the image at this position.
        String type = bean.getType();
        Bundle mBundle = new Bundle();
        mBundle.putString("type", type);
        t.W0(MWApplication.instance, "click", mBundle);

        presenter.openImage(getActivity(), position);
    }

    public final void refreshData() {
        presenter.loadMore();
    }

}
