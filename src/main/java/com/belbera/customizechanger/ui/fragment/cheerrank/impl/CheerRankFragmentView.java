/*
 * Renders the cheer-rank screen as the view half of an MVP pair with CheerRankPresenter. initView
 * sets up pull-to-refresh, load-more and the list, fills the header with placeholders, asks the
 * presenter for the rank list and the user's own rank, and logs a shown event. The presenter
 * answers through setAdapterData, appendUsers and showMyRank. setLoadState switches between the
 * loading, content, empty and network-error groups. reload returns to loading and rebuilds the
 * header. ButterKnife fills the view fields, which may be null, so most uses are guarded.
 */
package com.belbera.customizechanger.ui.fragment.cheerrank.impl;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.imageview.ShapeableImageView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.CheerRankBean;
import com.belbera.customizechanger.bean.CheerUser;
import com.belbera.customizechanger.bean.UserInfoBean;
import com.belbera.customizechanger.widget.ItemDividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.LoginManager;
import util.DisplayUtils;

import java.text.DecimalFormat;
import java.util.List;

import cheeradapter.CheerUserAdapter;

import cheerlisteners.CheerRankClickListener;
import cheerlisteners.CheerRankRefreshListener;

import cheermvp.CheerRankPresenter;
import cheermvp.CheerRankView;

import app.imageload.ImageLoader;

import refresh.CheerRankFooter;
import refresh.CheerRankHeader;

import mvp.BaseMvpFragment;

import format.CountFormatter;

public class CheerRankFragmentView extends BaseMvpFragment<CheerRankPresenter> implements CheerRankView {
    @BindView(R.id.cheer_rank_top_tv_count)
    public AppCompatTextView tvCount;
    @BindView(R.id.cheer_rank_top_bt_cheer)
    public AppCompatButton btCheer;
    @BindView(R.id.image)
    public ShapeableImageView ivImage;
    @BindView(R.id.cheer_rank_top_tv_index)
    public AppCompatTextView tvIndex;
    @BindView(R.id.cheer_rank_top_tv_name)
    public AppCompatTextView tvName;
    @BindView(R.id.cheer_rank_rv_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.cheer_rank_group_loading)
    public Group groupLoading;
    @BindView(R.id.cheer_rank_group_empty)
    public Group groupEmpty;
    @BindView(R.id.cheer_rank_group_net_worker)
    public Group groupNetwork;
    @BindView(R.id.public_loading_retry_tv_empty_hint)
    public AppCompatTextView tvEmpty;
    @BindView(R.id.public_retry_tv_reload)
    public AppCompatTextView tvReload;
    @BindView(R.id.cheer_rank_rl_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * setAdapterData and appendUsers change the adapter's dataList directly and then send the
     * matching change notification.
     */
    public CheerUserAdapter adapter;

    @Override
    public void initView() {
        // The screen starts in the loading state until the presenter's first list result arrives.
        setLoadState(1);
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setRefreshHeader(new CheerRankHeader(getHostActivity()));
            CheerRankFooter footer = new CheerRankFooter(getHostActivity());
            footer.setNoMoreDataMsg(getHostActivity().getString(R.string.cheer_rank_message_no_more_data));
            mRefreshLayout.setRefreshFooter(footer);
            // The code 0 marks pull-to-refresh and the code 1 marks load-more, so one listener
            // class serves both gestures.
            mRefreshLayout.setOnRefreshListener(new CheerRankRefreshListener(this, 0));
            mRefreshLayout.setOnLoadMoreListener(new CheerRankRefreshListener(this, 1));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(layoutManager);
        }
        ItemDividerDecoration.DividerBuilder builder = new ItemDividerDecoration.DividerBuilder(getHostActivity());
        builder.setLeftMargin(12);
        // The left margin goes through the builder's setter, while the right margin is converted
        // to pixels here before it is stored.
        builder.rightMargin = DisplayUtils.dpToPx(builder.context, 12);
        builder.setColor(R.color.mw_color_fff0f0f0);
        builder.height = 1;
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(builder);
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        adapter = new CheerUserAdapter();
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
        }
        initHeader();
        // Both requests start after the adapter and the header exist, so their results have
        // somewhere to go.
        presenter.loadRankList();
        presenter.loadMineRank();
        // A wallpaper id of 0 logs the source "creator_list", and any other id logs
        // "detailpage_popup_list". The wallpaper and creator ids are passed along as well. The
        // first argument reads the presenter without the null check that the next two use.
        SpanCountAndProfileEventHelper.logCheerRankShown(presenter.getWallpaperId() == 0 ? "creator_list" : "detailpage_popup_list",
                presenter != null ? presenter.getWallpaperId() : 0L,
                presenter != null ? presenter.getCreatorId() : 0L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cheer_rank;
    }

    public final void initHeader() {
        // Loads the bold font from the app's assets for the rank number on each header build.
        Typeface typeface = Typeface.createFromAsset(getHostActivity().getAssets(), "font/din_bold.otf");
        if (tvIndex != null) {
            tvIndex.setTypeface(typeface);
        }
        if (tvIndex != null) {
            // The em dash and the count of "0" are placeholders until showMyRank supplies real
            // values.
            tvIndex.setText("\u2014");
        }
        if (tvCount != null) {
            tvCount.setText(getHostActivity().getString(R.string.cheer_rank_message_count, "0"));
        }
        // A signed-in user sees their avatar, nickname and count. Otherwise the default avatar and
        // a sign-in prompt appear, and the count is hidden. A null user info leaves the avatar URL
        // and the name null.
        if (LoginManager.getInstance().isLoggedIn()) {
            UserInfoBean userInfo = presenter.getUserInfo();
            ImageLoader.loadUrl(getHostActivity(), ivImage, userInfo != null ? userInfo.getHeadImgUrl() : null,
                    R.drawable.default_icon_header);
            if (tvCount != null) {
                tvCount.setVisibility(View.VISIBLE);
            }
            if (tvName != null) {
                UserInfoBean nameInfo = presenter.getUserInfo();
                tvName.setText(nameInfo != null ? nameInfo.getNickname() : null);
            }
        } else {
            ImageLoader.loadDrawable(getHostActivity(), ivImage, R.drawable.default_icon_header);
            if (tvName != null) {
                tvName.setText(getHostActivity().getString(R.string.creator_cheer_rank_sign_in_text));
            }
            if (tvCount != null) {
                tvCount.setVisibility(View.GONE);
            }
        }
        if (btCheer != null) {
            // The code 0 marks the cheer button and the code 1 marks the name, whose click the
            // listener handles differently from the button.
            btCheer.setOnClickListener(new CheerRankClickListener(this,0));
        }
        if (tvName != null) {
            tvName.setOnClickListener(new CheerRankClickListener(this,1));
        }
    }

    @Override
    public void setLoadState(int state) {
        switch (state) {
            case 1:
                if (groupEmpty != null) {
                    groupEmpty.setVisibility(View.GONE);
                }
                if (groupNetwork != null) {
                    groupNetwork.setVisibility(View.GONE);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.setVisibility(View.GONE);
                }
                if (groupLoading != null) {
                    groupLoading.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (groupEmpty != null) {
                    groupEmpty.setVisibility(View.GONE);
                }
                if (groupNetwork != null) {
                    groupNetwork.setVisibility(View.GONE);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
                if (groupLoading != null) {
                    groupLoading.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (groupEmpty != null) {
                    groupEmpty.setVisibility(View.VISIBLE);
                }
                if (groupNetwork != null) {
                    groupNetwork.setVisibility(View.GONE);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.setVisibility(View.GONE);
                }
                if (groupLoading != null) {
                    groupLoading.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (groupEmpty != null) {
                    groupEmpty.setVisibility(View.GONE);
                }
                if (groupNetwork != null) {
                    groupNetwork.setVisibility(View.VISIBLE);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.setVisibility(View.GONE);
                }
                if (groupLoading != null) {
                    groupLoading.setVisibility(View.GONE);
                }
                break;
        }
        if (tvReload != null) {
            // The retry listener with the code 2 and the empty-state text are re-applied on every
            // state change, not only when those groups become visible.
            tvReload.setOnClickListener(new CheerRankClickListener(this,2));
        }
        if (tvEmpty != null) {
            tvEmpty.setText(getHostActivity().getString(R.string.creator_cheer_rank_empty_state_text));
        }
    }

    @Override
    public void setAdapterData(List<CheerUser> userList) {
        if (userList.isEmpty()) {
            setLoadState(3);
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        } else {
            setLoadState(2);
            if (adapter != null) {
                adapter.dataList.clear();
                adapter.dataList.addAll(userList);
                adapter.notifyDataSetChanged();
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void showMyRank(CheerRankBean.MineRank rank) {
        if (rank != null) {
            // Ranks of 0 or below show the em dash, and ranks above 100 show "100+". Ranks from 1
            // to 100 are zero-padded to two digits, so 7 shows "07", 42 shows "42" and 100 shows
            // "100". A null rank leaves the header unchanged.
            if (rank.getRank() <= 0) {
                if (tvIndex != null) {
                    tvIndex.setText("\u2014");
                }
            } else if (rank.getRank() > 100) {
                if (tvIndex != null) {
                    tvIndex.setText("100+");
                }
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("00");
                if (tvIndex != null) {
                    tvIndex.setText(decimalFormat.format(rank.getRank()));
                }
            }
            if (tvCount != null) {
                // CountFormatter produces the count text, which fills the count string resource.
                tvCount.setText(getHostActivity().getString(R.string.cheer_rank_message_count,
                        CountFormatter.formatCount(rank.getCount())));
            }
        }
    }

    @Override
    public void appendUsers(List<CheerUser> userList) {
        if (mRefreshLayout != null) {
            // The load-more indicator stops before any other step, so it also ends when the page
            // is empty.
            mRefreshLayout.finishLoadMore();
        }
        if (userList.isEmpty()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(true);
            }
        } else {
            if (adapter != null) {
                // New rows are announced from the old size. With 20 rows present and 20 arriving,
                // notifyItemRangeInserted(20, 20) runs.
                int start = adapter.dataList.size();
                adapter.dataList.addAll(userList);
                adapter.notifyItemRangeInserted(start, userList.size());
            }
            // the list is capped at 100 entries
            if (adapter != null && adapter.dataList != null && adapter.dataList.size() >= 100) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void reload() {
        setLoadState(1);
        initHeader();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released after the view teardown, once the fragment's views are
        // destroyed.
        presenter.release();
    }
}
