/*
 * Shows a grid of recommended creators with skip, open and reload buttons, a Lottie loading
 * overlay and a network-error group. initViews sets up the views and click listeners, then asks
 * the presenter to load creators. The presenter reports back through showLoading, showNetworkGroup
 * and showCreators. Skipping records a page event and replaces the host activity with
 * MainActivity. The presenter is released in onDestroy.
 */
package com.belbera.customizechanger.ui.fragment.creator_recommend.impl;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.ListUserFollowBean;
import com.belbera.customizechanger.ui.activity.main.MainActivity;

import util.DisplayUtils;

import java.util.List;

import analytics.EventTracker;
import tracking.PageEventTracker;

import recommendadapter.CreatorRecommendAdapter;

import recommendclick.RecommendClickListener;

import recommendcontract.CreatorRecommendPresenter;
import recommendcontract.CreatorRecommendView;

import mvp.BaseMvpFragment;

public class CreatorRecommendFragmentView
        extends BaseMvpFragment<CreatorRecommendPresenter>
        implements CreatorRecommendView {

    @BindView(R.id.root)
    public ConstraintLayout mRoot;

    @BindView(R.id.rv)
    public RecyclerView mRv;

    @BindView(R.id.tv_skip)
    public TextView mTvSkip;

    @BindView(R.id.tv_open)
    public TextView mTvOpen;

    @BindView(R.id.layout_loading)
    public ConstraintLayout mLoadingRoot;

    @BindView(R.id.lottie_loading)
    public LottieAnimationView mLottieLoading;

    @BindView(R.id.group_network)
    public Group mGroupNetwork;

    @BindView(R.id.textReload)
    public AppCompatTextView mTextReload;

    public CreatorRecommendAdapter creatorAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_creator_recommend;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the fragment's own teardown so it stops calling back
        // into the view.
        presenter.release();
    }

    @Override
    public void initViews() {
        if (null != mRoot) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(mRoot.getContext());
            // Top padding equal to the status bar height keeps the content below the status bar.
            mRoot.setPadding(0, statusBarHeight, 0, 0);
        }
        if (null != mTvSkip) {
            // The three buttons share one listener class, and each gets a distinct integer code
            // (0, 1, 2) so the listener can tell them apart.
            mTvSkip.setOnClickListener(new RecommendClickListener(this, 0));
        }
        if (null != mTvOpen) {
            mTvOpen.setOnClickListener(new RecommendClickListener(this, 1));
        }
        if (null != mTextReload) {
            mTextReload.setOnClickListener(new RecommendClickListener(this, 2));
        }
        if (null != mRv) {
            setupGridLayout();
            mRv.setHasFixedSize(true);
            RecyclerView.ItemAnimator itemAnimator = mRv.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            // Removing the animator disables all item animations, so the full refreshes from
            // showCreators appear without animation.
            mRv.setItemAnimator(null);
            creatorAdapter = new CreatorRecommendAdapter();
            mRv.setAdapter(creatorAdapter);
        }
        // The load starts only after the adapter exists. If mRv was missing, creatorAdapter stays
        // null and showCreators drops the results.
        presenter.loadCreators();
        EventTracker.logEvent(MWApplication.appContext, "information_author_recommendation_show", null);
    }

    @Override
    public void showLoading(boolean visibility) {
        if (null != mLoadingRoot) {
            mLoadingRoot.setVisibility(visibility ? View.VISIBLE : View.GONE);
            if (visibility) {
                // Rewinding to 0 and repeating forever makes each show start the spinner fresh. On
                // hide, pause then cancel stops it fully.
                mLottieLoading.setProgress(0.0f);
                mLottieLoading.setRepeatCount(LottieDrawable.INFINITE);
                mLottieLoading.playAnimation();
            } else {
                mLottieLoading.pauseAnimation();
                mLottieLoading.cancelAnimation();
            }
        }
    }

    @Override
    public void showNetworkGroup(boolean visibility) {
        if (null == mGroupNetwork) {
            return;
        }
        mGroupNetwork.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from initViews and from the tablet subclass when the layout type changes. Each call
     * installs a new GridLayoutManager with a newly computed column count.
     */
    public void setupGridLayout() {
        if (null == mRv) {
            return;
        }
        // With no host activity the grid falls back to 3 columns; otherwise spanCount decides, with 3
        // passed in.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                mRv.getContext(),
                getHostActivity() != null ? SpanCountAndProfileEventHelper.spanCount(getHostActivity(), 3) : 3);
        mRv.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void showCreators(List<ListUserFollowBean.CreatorVoListBean> creators) {
        if (null != creatorAdapter) {
            // The whole list is replaced and redrawn. A null list would make addAll throw
            // NullPointerException.
            creatorAdapter.items.clear();
            creatorAdapter.items.addAll(creators);
            creatorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRecommendSkipped() {
        PageEventTracker.record("author_recommendation");
        openMainActivity();
    }

    public final void openMainActivity() {

        // A detached fragment has no host, so nothing happens.
        if (null == getHostActivity()) {
            return;
        }
        Intent intent = new Intent(getHostActivity(), MainActivity.class);
        getHostActivity().startActivity(intent);
        // Finishing the host removes the recommendation screen, so Back from MainActivity does not
        // return to it.
        getHostActivity().finish();
    }
}
