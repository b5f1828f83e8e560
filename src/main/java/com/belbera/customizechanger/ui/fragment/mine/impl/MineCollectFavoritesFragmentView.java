/*
 * Lists the user's collection folders in a RecyclerView. The inner folder adapter is wrapped in a
 * header/footer adapter that adds a fixed "create" header and, when there is no data, an
 * empty-state footer. initView wires the list, the refresh layout and the reload button, and only
 * then asks the presenter to load folders. The presenter answers through appendFolders, the
 * load-more and refresh toggles, the network and empty-state calls, and finishRefresh. Listener
 * classes take a mode number to tell their roles apart, for example FavoritesCallbacks with 0 for
 * item clicks, 1 for refresh and 2 for load-more.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.collection.SparseArrayCompat;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.CollectFolderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import creator.CreatorPageListener;

import headerfooter.HeaderFooterAdapter;
import headerfooter.HeaderState;

import app.imageload.ImageLoader;

import java.util.List;

import mineadapter.CollectFolderAdapter;

import minecontract.CollectFavoritesPresenter;
import minecontract.CollectFavoritesView;

import minehelper.FavoritesCallbacks;
import minehelper.FavoritesClickListener;

import mvp.BaseMvpFragment;


import refresh.CheerRankFooter;
import refresh.CheerRankHeader;


import analytics.EventTracker;

public class MineCollectFavoritesFragmentView extends BaseMvpFragment<CollectFavoritesPresenter> implements CollectFavoritesView {

    @BindView(R.id.rv)
    public RecyclerView mRv;
    @BindView(R.id.group_network)
    public Group mGroupNetwork;
    @BindView(R.id.mine_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.text_reload)
    public AppCompatTextView mTextReload;
    /**
     * Holds the folder list. wrapperAdapter is the one set on the RecyclerView, and its positions
     * are shifted by the header count.
     */
    public CollectFolderAdapter folderAdapter;
    public HeaderFooterAdapter wrapperAdapter;

    /**
     * Inflated the first time the empty state is shown, then reused, so it is added as a footer at
     * most once.
     */
    public View emptyView;
    public ImageView emptyImage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_collect_favorites;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter on destroy.
        presenter.release();
    }

    @Override
    public void initView() {
        // Logs the show event on every initView call.
        EventTracker.track(MWApplication.context, "myPage_favoriteset_show", null);
        // All adapter setup lives inside this check, so both adapters are either created together
        // or not at all.
        if (mRv != null) {
            folderAdapter = new CollectFolderAdapter();

            // 创建默认的线性布局
            LinearLayoutManager manager = new LinearLayoutManager(mRv.getContext(), LinearLayoutManager.VERTICAL, false);
            mRv.setLayoutManager(manager);

            folderAdapter.clickListener = new FavoritesCallbacks(this, 0);

            // Inflated against mRv without attaching, so it gets RecyclerView layout params while
            // the wrapper adapter decides where it goes.
            View headerView = LayoutInflater.from(mRv.getContext()).inflate(R.layout.item_collect_folder_create, mRv, false);
            headerView.setOnClickListener(new FavoritesClickListener(this, 1));
            wrapperAdapter = new HeaderFooterAdapter(folderAdapter);
            // Add the header only once and pass the new header count on
            if (wrapperAdapter.headerViews.indexOfValue(headerView) < 0) {
                SparseArrayCompat<View> headers = wrapperAdapter.headerViews;
                // Header keys start at 64. The first header gets key 64 and a second would get 65,
                // and that key marks it apart from ordinary items.
                headers.put(headers.size() + 64, headerView);
                HeaderState headerState = wrapperAdapter.headerState;
                if (headerState != null) {
                    int headerCount = headerState.headerCount = wrapperAdapter.getHeaderCount();
                    HeaderState.Listener listener = headerState.listener;
                    if (listener != null) {
                        ((CollectFolderAdapter) ((CreatorPageListener) listener).owner).headerCount = headerCount;
                    }
                }
            }
            mRv.setAdapter(wrapperAdapter);
        }

        if (mRefreshLayout != null) {
            // Load more is not triggered when the content does not fill the view.
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            mRefreshLayout.setRefreshHeader(new CheerRankHeader(getContext()));
            mRefreshLayout.setRefreshFooter(new CheerRankFooter(getContext()));
            mRefreshLayout.setOnRefreshListener(new FavoritesCallbacks(this, 1));
            mRefreshLayout.setOnLoadMoreListener(new FavoritesCallbacks(this, 2));
        }

        TextView textReload = mTextReload;
        if (textReload != null) {
            textReload.setOnClickListener(new FavoritesClickListener(this, 0));
        }

        // Runs last, so results arriving from the presenter find the adapters and listeners
        // already in place.
        presenter.loadFolders();
    }

    @Override
    public void appendFolders(List<CollectFolderBean.FolderBean> folderBeans, boolean refresh) {
        if (folderAdapter == null) {
            return;
        }
        // A refresh replaces the list with a full redraw, and a later page is appended. Example:
        // 15 folders plus 5 new gives notifyItemRangeInserted(15, 5) on the inner adapter, with
        // positions counted in its own list.
        if (refresh) {
            folderAdapter.folders.clear();
            folderAdapter.folders.addAll(folderBeans);
            folderAdapter.notifyDataSetChanged();
        } else {
            int size = folderAdapter.folders.size();
            folderAdapter.folders.addAll(folderBeans);
            folderAdapter.notifyItemRangeInserted(size, folderBeans.size());
        }

        // Load-more is finished after either path, so the footer spinner stops even after a
        // refresh.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void setNoMoreData() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void setNetworkVisible(boolean isVisible) {
        if (mGroupNetwork != null) {
            mGroupNetwork.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setEmptyViewVisible(boolean isVisible) {
        // A non-null wrapperAdapter implies folderAdapter and mRv exist too, since initView sets
        // them up together.
        if (wrapperAdapter == null) {
            return;
        }
        if (isVisible) {
            // Clears the folders first so the empty footer does not appear below old rows.
            folderAdapter.folders.clear();
            folderAdapter.notifyDataSetChanged();
            if (emptyView == null) {
                emptyView = LayoutInflater.from(mRv.getContext()).inflate(R.layout.empty_collect_layout, mRv, false);
                emptyImage = (ImageView) emptyView.findViewById(R.id.empty_image);
            }
            if (emptyImage != null) {
                // The empty image is reloaded each time the empty state is shown.
                ImageLoader.loadImage(emptyImage.getContext(), emptyImage, R.drawable.gd_from_me_favorite_empty);
            }
            if (emptyView != null && wrapperAdapter.footerViews.indexOfValue(emptyView) < 0) {
                SparseArrayCompat<View> footers = wrapperAdapter.footerViews;
                // Footer keys start at 128, so the first footer gets key 128.
                footers.put(footers.size() + 128, emptyView);
                // A list with no items at all gets a full refresh. Otherwise the footer's position
                // is real items plus headers plus its footer index. Example: 0 folders, 1 header
                // and footer index 0 give position 1, which is only notified if it is inside
                // getItemCount().
                if (wrapperAdapter.getItemCount() == 0) {
                    wrapperAdapter.notifyDataSetChanged();
                } else {
                    int index = wrapperAdapter.footerViews.indexOfValue(emptyView);
                    int headerCount = wrapperAdapter.getHeaderCount();
                    int position = wrapperAdapter.getRealItemCount() + headerCount + index;
                    if (position < wrapperAdapter.getItemCount()) {
                        wrapperAdapter.notifyItemChanged(position);
                    }
                }
            }
        } else {
            if (emptyView != null) {
                int index = wrapperAdapter.footerViews.indexOfValue(emptyView);
                if (index != -1) {
                    wrapperAdapter.footerViews.removeAt(index);
                    int headerCount = wrapperAdapter.getHeaderCount();
                    int start = wrapperAdapter.getRealItemCount() + headerCount;
                    // Runs after removeAt, so footerViews.size() counts only the remaining
                    // footers. Example: with the empty footer as the only one, the removed slot is
                    // realItems plus headers.
                    wrapperAdapter.notifyItemRemoved(wrapperAdapter.footerViews.size() + start);
                    int pendingIndex = wrapperAdapter.pendingViews.indexOfValue(emptyView);
                    if (pendingIndex != -1) {
                        // Also drops the view from pendingViews so it is not added back from there
                        // later.
                        wrapperAdapter.pendingViews.removeAt(pendingIndex);
                    }
                }
            }
        }
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setEnableRefresh(enabled);
    }

    @Override
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }
}
