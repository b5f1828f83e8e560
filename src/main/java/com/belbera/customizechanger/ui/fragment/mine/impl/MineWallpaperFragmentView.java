/*
 * Lists the user's own wallpapers in a two-column staggered grid inside a refresh layout, with an
 * empty-state view for failures and empty results. onViewCreated builds or reuses the adapter,
 * sets up the grid and configures the refresh layout through onRefresh. The presenter feeds
 * results back through the view interface: showTags replaces the list and switches between list
 * and empty view, showList appends items, and showError shows the empty view with a tappable word.
 * Most callbacks first check a bound view, because the binding's unbind sets those fields to null.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.applovin.exoplayer2.a.LoadMoreAndSelectionCallback;
import com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback;
import com.applovin.exoplayer2.a.PickerResultAndBitmapCallback;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.wallpaper.adapter.WallpaperAdapter;


import ui.contract.CategoryDetailView;
import ui.contract.WallpaperPreviewView;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import app.mine.MineWallpaperScrollListener;

import app.common.AccountManager;

import refresh2.MessageView;

import app.click.ClickListener;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import ui.PresenterFragment;


public class MineWallpaperFragmentView extends PresenterFragment<WallpaperPreviewView> implements CategoryDetailView {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty_view)
    public ConstraintLayout mEmptyView;
    @BindView(R.id.textview)
    public TextView mTextview;

    public boolean loaded = false;
    public WallpaperAdapter adapter = null;

    @Override
    public final void onViewCreated() {
        mEmptyView.setVisibility(View.GONE);
        // The adapter survives a re-created view and is built only the first time, while its click
        // listener is replaced on each call.
        if (adapter == null) {
            adapter = new WallpaperAdapter(requireActivity(), false);
            adapter.tabType = "mine";
            adapter.skeletonCount = 0;
        }
        adapter.itemClickListener = new LoadMoreAndSelectionCallback(this, 8);
        // Two columns laid out vertically; with GAP_HANDLING_NONE the manager does not shift items
        // between columns to close gaps.
        StaggeredGridLayoutManager staggered = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        staggered.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        adapter.displayMode = "waterfall";
        mRecyclerView.setLayoutManager(staggered);
        mRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.addOnScrollListener(new MineWallpaperScrollListener(this));
        onRefresh();
        presenter.setLiked(false);
        presenter.showSetSuccess();
    }

    /** Columns of the grid: two on a phone (the other version's tablet view sets it by the window). */
    public int spanCount = 2;

    /** The other version's name for the list's set-up (its tablet view reads the window first). */
    public void setupSwitch() {
    }

    /** The window's column count changed (the other version's tablet view lays the grid out again then). */
    public void onSpanChanged(theme.ThemeManager themeManager) {
    }

    public void release() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine_wallpaper;
    }

    @Override
    public final void showEmpty() {
        if (mRecyclerView == null) return;
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public final void unbind() {
        super.unbind();
        presenter.onSetWallpaperClick();
    }

    @Override
    public final void showList(List<WallpaperBean> list) {
        // Adds to the items already shown, unlike showTags, which replaces them.
        adapter.appendWallpapers(list);
    }

    @Override
    public final void showError(String msg) {
        if (mRefreshLayout == null) return;

        // Load-more is turned off and the empty view shown even when there is no message to
        // display.
        mRefreshLayout.setEnableLoadMore(false);
        mEmptyView.setVisibility(View.VISIBLE);

        // With an empty or null message the empty view keeps whatever text it had.
        if (TextUtils.isEmpty(msg)) return;
        String strName = "";

        String btnContent = "";
        // The message is matched against three known failure strings; for each, btnContent is a
        // button word and strName is the full message with that word formatted into it. For
        // example, when msg equals setting_no_root, btnContent is the root_permission text and
        // strName is error_root_permission with that text inserted.
        if (msg.equals(requireActivity().getResources().getString(R.string.setting_no_storage))) {
            btnContent = requireActivity().getResources().getString(R.string.permission);
            strName = requireActivity().getResources().getString(R.string.error_storage_permission, btnContent);
        } else if (msg.equals(requireActivity().getResources().getString(R.string.setting_no_selinux))) {
            btnContent = requireActivity().getResources().getString(R.string.set_wallpaper);
            strName = requireActivity().getResources().getString(R.string.error_selinux_permission, btnContent);
        } else if (msg.equals(requireActivity().getResources().getString(R.string.setting_no_root))) {
            btnContent = requireActivity().getResources().getString(R.string.root_permission);
            strName = requireActivity().getResources().getString(R.string.error_root_permission, btnContent);
        }

        SpannableString spanStr = new SpannableString(strName);
        // The tappable range starts where the button word first appears and spans its length, so
        // only that word responds, calling presenter.showSetFailed.
        final int index = strName.indexOf(btnContent);
        spanStr.setSpan(new ClickListener() {
            @Override
            public final void onClick(View widget) {
                presenter.showSetFailed();
            }
        }, index, index + btnContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextview.setText(spanStr);
        // Without LinkMovementMethod the TextView does not pass taps on to clickable spans.
        mTextview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void showTags(String alert, List list) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.finishRefresh();
        adapter.replaceWallpapers(list);
        // An empty result shows the error state with the alert text; a non-empty one re-enables
        // load-more and hides the empty view.
        if (list.isEmpty()) {
            mRefreshLayout.setEnableLoadMore(false);
            showError(alert);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public final void setEnabled(boolean enable) {
        if (mRefreshLayout != null) {
            // Passing true puts the layout into its no-more-data state and false clears it,
            // whatever the method name suggests.
            mRefreshLayout.setNoMoreData(enable);
        }
    }

    @Override
    public final void onRefresh() {
        if (mRefreshLayout == null) return;
        // Pull-to-refresh is switched off and load-more on, without over-scroll bounce, for
        // logged-in and logged-out users alike.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableOverScrollBounce(false);

        // A logged-in user gets a standard footer that triggers the load-more listener
        // automatically at the end of the list, even when the items do not fill the screen.
        if (AccountManager.isLoggedIn()) {
            mRefreshLayout.setEnableAutoLoadMore(true);
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            mRefreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
            mRefreshLayout.setOnLoadMoreListener(new FavoriteStateAndPreviewCallback(this, 10));

        } else {
            mRefreshLayout.setEnableLoadMore(true);

            // Collapse the footer to zero height, re-laying out an attached footer right away.
            mRefreshLayout.setFooterHeightPx(SmartUtil.dp2px(0.0f));

            MessageView messageView = new MessageView(requireActivity());
            messageView.setMsg(requireActivity().getString(R.string.error_no_data));
            mRefreshLayout.setRefreshFooter(messageView);
            mRefreshLayout.setOnRefreshListener(new com.applovin.exoplayer2.e.b.FollowStateAndRefreshCallback(this, 5));
            mRefreshLayout.setOnLoadMoreListener(new PickerResultAndBitmapCallback(this, 7));
        }
    }

    @Override
    public final Fragment getFragment() {
        return fragment;
    }
}
