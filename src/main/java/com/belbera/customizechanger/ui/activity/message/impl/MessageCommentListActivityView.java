package com.belbera.customizechanger.ui.activity.message.impl;

import com.belbera.customizechanger.R;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.bean.MessageBean;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import messageadapter.MessageCommentAdapter;

import messagecontract.MessageCommentListPresenter;
import messagecontract.MessageCommentListView;

import messagelistener.CommentItemListener;
import messagelistener.CommentListHandler;
import messagelistener.CommentRefreshListener;

import mvp.BaseMvpView;

import refresh.CheerRankFooter;
import refresh.CheerRankHeader;

import k4.ReloadClickListener;

/**
 * Comment list screen. Loading, empty and network-error groups sit over a refreshable list that
 * MessageCommentListPresenter fills.
 */
public class MessageCommentListActivityView extends BaseMvpView<MessageCommentListPresenter> implements MessageCommentListView {

    @BindView(2131362137)
    public MWToolbar mToolbar;
    @BindView(2131362135)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(2131362133)
    public RecyclerView mRecyclerView;

    @BindView(2131362457)
    public Group mGroupLoading;
    @BindView(2131362459)
    public Group mGroupNetwork;
    @BindView(2131363316)
    public AppCompatTextView mTextReload;
    @BindView(2131362456)
    public Group mGroupEmpty;
    @BindView(2131362318)
    public AppCompatTextView tvEmptyMsg;
    @BindView(2131362718)
    public LottieAnimationView mLottieLoading;

    public MessageCommentAdapter adapter;
    public boolean loadPending = false;

    private static final int EVENT_SET_ADAPTER_DATA = 10001;
    public Handler handler;

    @Override
    public void initView() {
        // Loading starts visible, so setAdapterData defers any data until showLoading(false) hides
        // this group.
        mGroupLoading.setVisibility(View.VISIBLE);
        // Must exist before presenter.loadData(), because setAdapterData posts to it. The main
        // looper makes delayed deliveries run on the UI thread.
        handler = new CommentListHandler(this, Looper.getMainLooper());
        if (mToolbar != null) {
            mToolbar.setBackButtonVisible(true);
            mToolbar.setTitle(2131886785);
        }
        if (mRecyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            adapter = new MessageCommentAdapter();
            mRecyclerView.setAdapter(adapter);
            adapter.itemListener = new CommentItemListener(this);
        }
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshHeader(new CheerRankHeader(activity));
        mRefreshLayout.setRefreshFooter(new CheerRankFooter(activity));
        // The two CommentRefreshListener instances are told apart by their second argument, 0 and
        // 1.
        mRefreshLayout.setOnRefreshListener(new CommentRefreshListener(this, 0));
        mRefreshLayout.setOnLoadMoreListener(new CommentRefreshListener(this, 1));
        // Called last, so the handler, adapter and refresh layout are set up before the presenter
        // can call back.
        presenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped after the presenter is told, so no delayed
        // setAdapterData runs on a destroyed view.
        presenter.onViewDestroyed();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        presenter.setDestroyed(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_comment_list;
    }

    @Override
    public void showLoading(boolean visible) {
        mRefreshLayout.setEnableLoadMore(!visible);
        mGroupLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
        if(visible) {
            // Restarts the animation from its first frame and loops it until loading is hidden.
            mLottieLoading.setProgress(0.0f);
            mLottieLoading.setRepeatCount(ValueAnimator.INFINITE);
            mLottieLoading.playAnimation();
        } else {
            mLottieLoading.pauseAnimation();
            mLottieLoading.cancelAnimation();
        }
    }

    @Override
    public void showNetworkError(boolean visible) {
        mRefreshLayout.setEnableLoadMore(!visible);
        mGroupNetwork.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The reload listener is replaced on every call, including calls that hide the error.
        mTextReload.setOnClickListener(new ReloadClickListener(this));
    }

    @Override
    public void finishRefresh() {
        // Guards against calls that arrive after unbind has cleared the views.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void finishLoadMore() {
        if (mRefreshLayout == null) {
            return;
        }
        // loadPending is cleared here and in appendAdapterData.
        loadPending = false;
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty(boolean visible) {
        mRefreshLayout.setEnableLoadMore(!visible);
        mGroupEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvEmptyMsg.setText(2131887089);
    }

    @Override
    public void setAdapterData(List<MessageBean> data) {
        if (mRecyclerView == null || adapter == null) {
            return;
        }
        // While the loading view is still shown, deliver the data again a little later
        if(mGroupLoading.getVisibility() == View.VISIBLE) {
            // The same list travels as obj under EVENT_SET_ADAPTER_DATA, 300 ms later.
            Message message = handler.obtainMessage();
            message.what = EVENT_SET_ADAPTER_DATA;
            message.obj = data;
            handler.sendMessageDelayed(message, 300);
            return;
        }
        // An empty result shows the empty group but keeps the adapter's previous items.
        if (data.isEmpty()) {
            showEmpty(true);
        } else {
            showEmpty(false);
            showNetworkError(false);
            // A full replace, so the whole list is redrawn rather than a range.
            adapter.dataList.clear();
            adapter.dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendAdapterData(List<MessageBean> data) {
        if (mRecyclerView == null || adapter == null) {
            return;
        }
        loadPending = false;
        // Empty pages add nothing. Otherwise new rows go after the old end: 20 existing plus 10
        // new notifies positions 20 to 29.
        if (data.isEmpty()) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            int size = adapter.dataList.size();
            adapter.dataList.addAll(data);
            adapter.notifyItemRangeInserted(size, data.size());
        }
    }
}
