/*
 * Renders a creator's page: a header with name, description and avatar, a follow toggle, a
 * horizontal strip of portfolios, and a CreatorAllFragment embedded below. initView fills the
 * header from the creator the presenter already holds. It then asks the presenter to load
 * portfolios and observe follow status. bindAuthorPortfolio, showPortfolios, setLoadingVisible and
 * setFollowed are the CreatorView entry points that update the screen afterwards. followState
 * mirrors the follow button.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.AuthorPortfolio;
import com.belbera.customizechanger.bean.Portfolio;
import com.belbera.customizechanger.widget.FollowButtonView;

import app.common.WindowUtils;
import app.imageload.ImageLoader;
import app.report.EventReporter;
import app.ui.click.ActionClickListener;
import app.ui.click.PageClickListener;
import app.ui.portfolio.PortfolioAdapter;
import app.ui.widget.ViewClickListener;
import app.creator.CreatorAllFragment;
import creator.AppBarOffsetListener;
import app.contract.CreatorContract;
import app.contract.CreatorView;
import ui.PresenterActivity;

import java.util.List;

public class CreatorDetailView extends PresenterActivity<CreatorContract> implements CreatorView {

    @BindView(2131362168)
    public Toolbar mwToolbar;
    @BindView(2131362157)
    public ImageView mBackImageView;
    @BindView(2131362167)
    public TextView mTitleTextView;
    @BindView(2131362163)
    public ImageView mHeadImageView;
    @BindView(2131362164)
    public TextView mNameTextView;
    @BindView(2131362165)
    public TextView mLinkTextView;
    @BindView(2131362711)
    public RecyclerView mRecycleView;
    @BindView(2131362520)
    public LottieAnimationView mLottieView;
    @BindView(2131361969)
    public AppBarLayout mAppBarLayout;
    @BindView(2131362315)
    public FollowButtonView mFollow;

    /**
     * Null until initView runs; while it or the list view is null, showPortfolios does nothing.
     */
    public PortfolioAdapter adapter = null;
    /**
     * 1 when followed and 0 otherwise; each assignment is paired with setting mFollow's checked
     * state.
     */
    public int followState;

    @Override
    public final int getLayoutId() {
        return 2131558439;
    }

    @Override
    public final void initView() {
        WindowUtils.setLightStatusBar(false, activity);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        AuthorBean authorBean = presenter.getCreator();
        if (authorBean != null) {
            bindAuthor(
                    authorBean.getCreatorName(),
                    authorBean.getCreatorDesc(),
                    authorBean.getCreatorAvatar());
            // isFollow gives an int, and only the value 1 counts as followed.
            followState = authorBean.isFollow();
            mFollow.setChecked(followState == 1);
            // onPageVisible and showing the follow button happen only when the presenter already
            // holds a creator.
            presenter.onPageVisible();
            mFollow.setVisibility(View.VISIBLE);
        }
        // The adapter is built even when the creator is null, so a later showPortfolios still has
        // a strip to fill.
        adapter = new PortfolioAdapter(activity, presenter.getCreator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(adapter);
        presenter.loadPortfolio();
        presenter.observeFollowStatus();
        // When no creator was held, the reported name is null.
        Bundle enterBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("name", authorBean != null ? authorBean.getCreatorName() : null));
        EventReporter.reportEventBundle(MWApplication.instance, "author_homepage_show", enterBundle);
    }

    @Override
    public final void bindAuthorPortfolio(AuthorPortfolio authorPortfolio) {
        // A null portfolio leaves the header and the follow state as they were.
        if (authorPortfolio != null) {
            followState = authorPortfolio.isFollow();
            mFollow.setChecked(followState == 1);
            bindAuthor(
                    authorPortfolio.getCreatorName(),
                    authorPortfolio.getCreatorDesc(),
                    authorPortfolio.getCreatorAvatar());
        }
    }

    @Override
    public final void showPortfolios(List<Portfolio> portfolios) {
        if (adapter == null || mRecycleView == null) {
            return;
        }
        // A null or empty list hides the strip rather than showing an empty row, but the fragment
        // below is replaced in either case.
        if (portfolios != null && portfolios.size() != 0) {
            mRecycleView.setVisibility(View.VISIBLE);
            adapter.portfolios = portfolios;
            adapter.notifyDataSetChanged();
        } else {
            mRecycleView.setVisibility(View.GONE);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("author", presenter.getCreator());
        FragmentManager fm = getFragmentActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        // commitAllowingStateLoss lets the replace go through after the activity has saved its
        // state, where commit would throw. Each call swaps in a fresh CreatorAllFragment that
        // carries the current creator.
        ft.setReorderingAllowed(true);
        ft.replace(com.belbera.customizechanger.R.id.fragment_container, CreatorAllFragment.class, bundle);
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void setLoadingVisible(boolean visible) {
        // After unbind the bound fields are null, so this and setFollowed return without effect.
        if (mLottieView == null) {
            return;
        }
        if (visible) {
            mLottieView.setVisibility(View.VISIBLE);
        } else {
            mLottieView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setFollowed(boolean visible) {
        if (mFollow == null) {
            return;
        }
        followState = visible ? 1 : 0;
        mFollow.setChecked(visible);
    }

    /**
     * An empty name leaves both title views unchanged, and an empty description falls back to the
     * name, so name "X" with no description shows "X" in all three text views. The three click
     * listeners are set again on each call, replacing the earlier ones.
     */
    public final void bindAuthor(String name, String description, String avatar) {
        if (!TextUtils.isEmpty(name)) {
            mTitleTextView.setText(name);
            mNameTextView.setText(name);
        }
        if (!TextUtils.isEmpty(description)) {
            mLinkTextView.setText(description);
        } else if (!TextUtils.isEmpty(name)) {
            mLinkTextView.setText(name);
        }
        // getDimension gives a float in pixels, and the cast drops the fraction, so 56.7 becomes
        // 56.
        int size = (int) activity.getResources().getDimension(2131165880);
        ImageLoader.loadWithPlaceholder(
                activity,
                mHeadImageView,
                avatar,
                2131231548,
                2131231317,
                size);
        mBackImageView.setOnClickListener(new PageClickListener(this, 5));
        mLinkTextView.setOnClickListener(new ActionClickListener(this, 4));
        mFollow.setOnClickListener(new ViewClickListener(this, 2));
    }

    /** The header icon the other version's tablet view sets by the window; W's creator page has none, so it stays null. */
    public ImageView mToolRootView;

    /** The window's shape changed (the other version's tablet view sets its header icon again then). */
    public void refreshIcon(p8.ScreenOrientationHelper helper) {
    }

    /** The header icon for the window's shape: a phone has one shape, so the fixed icon. */
    public int getIconResId() {
        return com.belbera.customizechanger.R.drawable.ic_btn_rotate_forever;
    }

    /** The host activity, under the other version's name. */
    public final android.app.Activity getActivity() {
        return activity;
    }

    /** The same, as the creator page's tablet view names it. */
    public final android.app.Activity getHostActivity() {
        return activity;
    }

    /** The status bar spacer and the header area the tablet view sizes; W's page has neither, so they stay null. */
    public android.view.View mStatusBarView;
    public android.view.View mTopAra;

    /** The window's shape changed: the tablet view loads the header again (W's header is set once in initView). */
    public void refreshHeader(theme.ThemeManager themeManager) {
    }

    /** The header's placeholder picture. */
    public int getDefaultImageRes() {
        return com.belbera.customizechanger.R.drawable.creator_header_default;
    }

    /** Room for the status bar above the header (W's page lays its toolbar out itself). */
    public void applyStatusBarPadding() {
    }

    @Override
    public final void unbind() {
        super.unbind();
    }
}
