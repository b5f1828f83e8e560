/*
 * Builds a two-column image grid: presenter.init runs first, then the toolbar title and the
 * adapter's list are read from the presenter. The adapter's item listener is given this view, and
 * the refresh layout gets a footer that shows the remote-empty tip.
 */
package com.belbera.customizechanger.wallpaper.impl;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.main.wallpaper.adapter.SetImageDetailAdapter;
import com.app.main.wallpaper.contract.SetImageDetailPresenter;
import com.app.main.wallpaper.listener.SetImageDetailItemListener;
import com.app.main.widget.MessageFooter;
import com.mvp.framework.base.view.ActivityCallbacks;
import com.mvp.framework.base.view.BaseMvpView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetImageDetailActivityView extends BaseMvpView<SetImageDetailPresenter> implements ActivityCallbacks.Listener {

    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.recy)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    public SetImageDetailAdapter adapter = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_image_detail;
    }

    @Override
    public void initView() {

        presenter.init();

        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(presenter.getTitle());

        // The adapter is built only once, so on a repeated initView it keeps its original data
        // list, while the item listener below is replaced each time.
        if (adapter == null)
            adapter = new SetImageDetailAdapter(activity, presenter.getData());

        adapter.itemListener = new SetImageDetailItemListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.B = false;
        mRefreshLayout.x(true);
        mRefreshLayout.M = false;

        MessageFooter footer = new MessageFooter(activity);
        footer.setMsg(activity.getString(R.string.tip_remote_has_empty));

        mRefreshLayout.A(footer);
        // The callback only calls o(500) on the layout and never calls the presenter, so no
        // further items are fetched here.
        mRefreshLayout.z(refreshLayout -> mRefreshLayout.o(500));//上拉加载
    }


}
