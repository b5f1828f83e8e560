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
import androidx.recyclerview.widget.h0_2;

import butterknife.BindView;

import com.applovin.exoplayer2.a.i0_2;
import com.applovin.exoplayer2.a.k0_2;
import com.applovin.exoplayer2.a.y_2;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.wallpaper.adapter.WallpaperAdapter;

import component.FooterComponent;

import ui.contract.CategoryDetailView;
import ui.contract.WallpaperPreviewView;

import app.refresh.footer.ClassicsFooterView;

import java.util.List;

import app.mine.MineWallpaperScrollListener;

import network.NetworkChecker;

import refresh2.MessageView;

import span.ClickListener;

import state.HeightStatus;
import state.SpinnerType;

import ui.PresenterFragment;

import app.widget.scroll.OverScrollInterpolator;

/**
 * Fragment showing the user's wallpapers in a waterfall grid. It has pull-to-refresh, a
 * connectivity-dependent footer and an empty view that can carry a tappable hint.
 */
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
        // The adapter is built once and reused if the view is created again. The click listener is
        // still set every time because it captures this view.
        if (adapter == null) {
            adapter = new WallpaperAdapter(requireActivity(), false);
            adapter.source = "mine";
            adapter.skeletonCount = 0;
        }
        adapter.itemClickListener = new i0_2(this, 8);
        StaggeredGridLayoutManager staggered = new StaggeredGridLayoutManager();

        staggered.w();
        adapter.displayMode = "waterfall";
        mRecyclerView.setLayoutManager(staggered);
        mRecyclerView.setAdapter(adapter);
        ((h0_2) mRecyclerView.getItemAnimator()).g = false;
        mRecyclerView.addOnScrollListener(new MineWallpaperScrollListener(this));
        // The refresh layout and footer are configured before the presenter calls that follow.
        onRefresh();
        presenter.setLiked(false);
        presenter.showSetSuccess();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public final void scrollToTop() {
        // The view may already be unbound when this is called.
        if (mRecyclerView == null) return;
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public final void unbind() {
        super.unbind();
        presenter.onSetWallpaperClick();
    }

    @Override
    public final void appendWallpapers(List<WallpaperBean> list) {
        adapter.appendWallpapers(list);
    }

    /**
     * Returns early once unbound. The empty view is shown even for an empty message, but the hint
     * text is built only for a non-empty one.
     */
    @Override
    public final void showError(String msg) {
        if (mRefreshLayout == null) return;

        mRefreshLayout.y(false);
        mEmptyView.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(msg)) return;
        // Only the three known messages produce text. Any other message leaves both strings empty,
        // the span covers 0..0, and the text view is cleared.
        String strName = "";

        String btnContent = "";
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
        // Each format string must contain its argument verbatim. Otherwise indexOf returns -1 and
        // setSpan throws.
        final int index = strName.indexOf(btnContent);
        spanStr.setSpan(new ClickListener() {
            @Override
            public final void onClick(View widget) {
                presenter.showSetFailed();
            }
        }, index, index + btnContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextview.setText(spanStr);
        // Without LinkMovementMethod the clickable span would not receive taps.
        mTextview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces the adapter contents rather than appending. An empty list sends alert to showError;
     * a non-empty list hides the empty view.
     */
    @Override
    public final void showTags(String alert, List list) {
        if (mRefreshLayout == null) return;
        mRefreshLayout.l();
        adapter.replaceWallpapers(list);
        if (list.isEmpty()) {
            mRefreshLayout.y(false);
            showError(alert);
        } else {
            mRefreshLayout.y(true);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.l();
        }
    }

    @Override
    public final void setEnabled(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.z(enable);
        }
    }

    /**
     * Online, a classic footer is installed. Offline, the footer height is collapsed and a message
     * footer is shown instead.
     */
    @Override
    public final void onRefresh() {
        if (mRefreshLayout == null) return;
        mRefreshLayout.B = false;
        mRefreshLayout.y(true);
        mRefreshLayout.U = false;

        if (NetworkChecker.isConnected()) {
            mRefreshLayout.W = true;
            mRefreshLayout.s0 = true;
            mRefreshLayout.B(new ClassicsFooterView(requireActivity()));
            mRefreshLayout.A(new k0_2(this, 10));

        } else {
            mRefreshLayout.y(true);

            // Collapse the footer to zero height, re-laying out an attached footer right away.
            SmartRefreshLayout smartRefreshLayout = mRefreshLayout;
            int height = OverScrollInterpolator.dpToPx(0.0f);
            // Runs only when the height actually changes and the current status may move to
            // APPLIED.
            if (height != smartRefreshLayout.F0 && smartRefreshLayout.G0.canReplaceWith(HeightStatus.APPLIED)) {
                smartRefreshLayout.F0 = (height);
                FooterComponent footer = smartRefreshLayout.Q0;
                // Re-measures only a footer that is attached and already notified. Otherwise the
                // status is marked PENDING.
                if (footer != null && smartRefreshLayout.b1 && smartRefreshLayout.G0.notified) {
                    SpinnerType style = footer.getSpinnerStyle();
                    if (style != SpinnerType.FILL && !style.scaled) {
                        View footerView = smartRefreshLayout.Q0.getView();
                        ViewGroup.LayoutParams lp = footerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : SmartRefreshLayout.k1;
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
                        // Vertical margins are subtracted and the result is clamped at zero. With
                        // F0 = 0 and a 4 px top margin, the height is 0, not -4.
                        int heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.F0 - mlp.bottomMargin - mlp.topMargin, 0), View.MeasureSpec.EXACTLY);
                        footerView.measure(widthSpec, heightSpec);
                        int l = mlp.leftMargin;
                        // TRANSLATE footers are placed a full footer height higher than other
                        // styles.
                        int t = mlp.topMargin + smartRefreshLayout.J0 - (style == SpinnerType.TRANSLATE ? smartRefreshLayout.F0 : 0);
                        footerView.layout(l, t, l + footerView.getMeasuredWidth(), t + footerView.getMeasuredHeight());
                    }
                    // An L0 below 10 is a multiple of the footer height; anything else is taken as
                    // pixels. For example, L0 = 2.5 with F0 = 200 gives 500, and L0 = 60 gives 60.
                    // Here F0 is 0, so a multiple gives 0.
                    int interpolatedDistance = (int) (smartRefreshLayout.L0 < 10.0f ? smartRefreshLayout.L0 * smartRefreshLayout.F0 : smartRefreshLayout.L0);
                    smartRefreshLayout.G0 = HeightStatus.APPLIED;
                    smartRefreshLayout.Q0.initialize(smartRefreshLayout.V0, smartRefreshLayout.F0, interpolatedDistance);
                } else {
                    smartRefreshLayout.G0 = HeightStatus.PENDING;
                }
            }

            MessageView messageView = new MessageView(requireActivity());
            messageView.setMsg(requireActivity().getString(R.string.error_no_data));
            mRefreshLayout.B(messageView);
            mRefreshLayout.y0 = new com.applovin.exoplayer2.e.b.c_2(this, 5);
            mRefreshLayout.A(new y_2(this, 7));
        }
    }

    @Override
    public final Fragment getFragment() {
        return fragment;
    }
}
