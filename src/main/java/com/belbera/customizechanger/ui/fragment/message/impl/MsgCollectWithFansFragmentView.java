/*
 * Shows one list of messages and picks the toolbar title and background from the message type the
 * presenter reads from the fragment arguments. It switches between loading, empty, network-error
 * and list states. The presenter pushes data back through setAdapterData for a full list and
 * appendMessages for later pages. A SmartRefreshLayout drives pull-to-refresh and load-more, and
 * it is re-enabled or disabled as each state changes. While the loading overlay is still visible,
 * the first data is deferred through a main-looper handler, and onDestroy clears that queue and
 * marks the presenter released.
 */
package com.belbera.customizechanger.ui.fragment.message.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.MessageBean;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import listener.CloseClickListener;

import messageadapter.MessageAdapter;

import messagecontract.MessagePresenter;
import messagecontract.MessageView;

import messagehelper.MessageHandler;
import messagehelper.MessageRefreshListener;
import messagehelper.MessageScrollListener;

import mvp.BaseMvpFragment;

import refresh.CheerRankFooter;
import refresh.CheerRankHeader;

public class MsgCollectWithFansFragmentView extends BaseMvpFragment<MessagePresenter> implements MessageView {
    @BindView(R.id.background_view)
    public FrameLayout mBackgroundView;
    @BindView(R.id.group_empty)
    public Group mGroupEmpty;
    @BindView(R.id.group_loading)
    public Group mGroupLoading;
    @BindView(R.id.group_network)
    public Group mGroupNetwork;
    @BindView(R.id.lottie_loading)
    public LottieAnimationView mLottieLoading;
    @BindView(R.id.mw_tb_message)
    public MWToolbar mToolbar;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.text_reload)
    public AppCompatTextView mTextReload;
    @BindView(R.id.tv_empty_msg)
    public AppCompatTextView tvEmptyMsg;
    /**
     * Cleared when a page is appended or load-more finishes.
     */
    public boolean isLoadingMore = false;
    /**
     * Set when an empty page arrives, and reset by finishRefresh.
     */
    public boolean noMoreData = false;
    public MessageAdapter adapter = null;
    /**
     * Created in initView. onDestroy calls into it without a null check.
     */
    public Handler handler = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_area_fragment_view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, including a delayed data post
        // from setAdapterData, so none of them runs after destroy.
        handler.removeCallbacksAndMessages(null);
        presenter.setReleased(true);
    }

    @Override
    public void initView() {
        // setAdapterData checks this group's visibility to decide whether to apply data now or
        // defer it.
        mGroupLoading.setVisibility(View.VISIBLE);
        Bundle bundle = fragment.getArguments();
        // The arguments go to the presenter before getMessageType is read in the switch below.
        presenter.initArguments(bundle);
        presenter.loadMessages();
        handler = new MessageHandler(this, Looper.getMainLooper());
        mToolbar.setBackButtonVisible(true);
        // Example: "system" only sets the title, and only "collect" and "follow" change the
        // background. Any type not listed leaves the toolbar title unset.
        switch (presenter.getMessageType()) {
            case "collect": {
                if (presenter.isWallpaperCollect()) {
                    mToolbar.setTitle(R.string.message_wallpaper_favorites);
                } else {
                    mToolbar.setTitle(R.string.message_expression_favorites);
                }
                mBackgroundView.setBackgroundColor(getContext().getResources().getColor(R.color.canvas_background_color));
                break;
            }
            case "follow": {
                mToolbar.setTitle(R.string.message_fans);
                mBackgroundView.setBackgroundColor(getContext().getResources().getColor(R.color.canvas_background_color));
                break;
            }
            case "system": {
                mToolbar.setTitle(R.string.message_system);
                break;
            }
            case "transaction": {
                mToolbar.setTitle(R.string.message_billing);
            }
        }
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshHeader(new CheerRankHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new CheerRankFooter(getContext()));
        // One listener class serves both gestures, with mode 0 for refresh and mode 1 for
        // load-more.
        mRefreshLayout.setOnRefreshListener(new MessageRefreshListener(this, 0));
        mRefreshLayout.setOnLoadMoreListener(new MessageRefreshListener(this, 1));
        // An existing adapter is reused, so its items carry over when initView runs again.
        if (adapter == null) {
            adapter = new MessageAdapter();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new MessageScrollListener(this));
    }

    @Override
    public void setLoading(boolean loading) {
        // Load-more stays off while the loading overlay shows, and comes back on when loading
        // ends.
        mRefreshLayout.setEnableLoadMore(!loading);
        mGroupLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            // Rewinds to frame 0 so each loading spell starts the animation from the beginning.
            mLottieLoading.setProgress(0.0f);
            // Repeat forever
            mLottieLoading.setRepeatCount(LottieDrawable.INFINITE);
            mLottieLoading.playAnimation();
        } else {
            // Pauses and then cancels, which stops the infinite repeat set above.
            mLottieLoading.pauseAnimation();
            mLottieLoading.cancelAnimation();
        }
    }

    @Override
    public void setAdapterData(List<MessageBean> beans) {
        // Returns quietly once the views have been unbound or before an adapter exists.
        if (mRecyclerView == null || adapter == null) {
            return;
        }
        // Example: the overlay is still up, so the list is wrapped as a message with what 16 and
        // posted 300 ms later to the handler, and the adapter is left as is here.
        if (mGroupLoading.getVisibility() == View.VISIBLE) {
            Message msg = handler.obtainMessage();
            msg.what = 16;
            msg.obj = beans;
            handler.sendMessageDelayed(msg, 300);
        } else {
            // An empty list shows the empty state but does not clear the adapter's existing items.
            if (beans.isEmpty()) {
                showEmptyState(true);
            } else {
                showEmptyState(false);
                showNetworkState(false);
                // Replaces the whole list and then does a full refresh of the RecyclerView.
                adapter.items.clear();
                adapter.items.addAll(beans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showEmptyState(boolean empty) {
        // Load-more is disabled while the empty state shows. The message text is set on every
        // call, even when hiding.
        mRefreshLayout.setEnableLoadMore(!empty);
        mGroupEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvEmptyMsg.setText(R.string.message_empty);
    }

    @Override
    public void showNetworkState(boolean isError) {
        mRefreshLayout.setEnableLoadMore(!isError);
        mGroupNetwork.setVisibility(isError ? View.VISIBLE : View.GONE);
        // A new click listener is attached on every call, including when the error group is being
        // hidden.
        mTextReload.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void appendMessages(List<MessageBean> beans) {
        if (mRecyclerView == null || adapter == null) {
            return;
        }
        isLoadingMore = false;
        // An empty page marks the end of data both here and in the footer, so no further load-more
        // fires until finishRefresh resets it.
        if (beans.isEmpty()) {
            noMoreData = true;
            mRefreshLayout.setNoMoreData(true);
        } else {
            // Example: 20 items held and 10 arriving gives notifyItemRangeInserted(20, 10), which
            // animates just the new rows.
            int size = adapter.items.size();
            adapter.items.addAll(beans);
            adapter.notifyItemRangeInserted(size, beans.size());
        }
    }

    @Override
    public void finishLoadMore() {
        if (mRefreshLayout == null) {
            return;
        }
        isLoadingMore = false;
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        if (mRefreshLayout == null) {
            return;
        }
        // A refresh starts paging again, so the end-of-data flag and footer state are both
        // cleared.
        noMoreData = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setNoMoreData(false);
    }
}
