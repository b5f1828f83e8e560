/*
 * Shows a creator's wallpapers in a two-column grid that grows page by page through the refresh
 * layout's load-more, and keeps each cell's favorite state in step with changes broadcast by
 * ListenerManager. onViewCreated must run first, because it creates the adapter that
 * addWallpapers, setRefreshing and showWallpapers use. The listener is registered in onViewCreated
 * and removed in unbind. The loadPending flag starts true. It is cleared by every result or error
 * callback and can be set again through setRefresh.
 */
package com.belbera.customizechanger.ui.fragment.creator.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.misc.AppUtils;
import app.common.ListenerManager;
import app.common.ToastUtil;
import app.wallpaper.adapter.WallpaperAdapter;
import app.wallpaper.view.AuthorView;
import app.wallpaper.view.WallpaperListView;
import callbacks.CallbackAdapter;
import com.applovin.impl.adview.activity.b.ClickListenerDispatcher;
import app.tasks2.EventDispatcher;
import refresh2.FooterStateView;
import refresh2.LottieRefreshHeader;
import ui.PresenterFragment;

import java.util.ArrayList;
import java.util.List;

public class CreatorAllWpFragmentView extends PresenterFragment<AuthorView>
        implements WallpaperListView, ListenerManager.ListChangeListener {

    @BindView(R.id.fragment_cwpack_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.fragment_cwpack_srl)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.fragment_wallpaper_internet_reload)
    public AppCompatTextView mTextReload;

    @BindView(R.id.fragment_wallpaper_group_network)
    public Group mGroupNetwork;

    public WallpaperAdapter adapter = null;

    /**
     * Cleared by showWallpapers, showEmptyView, setRefreshing(true) and addWallpapers.
     */
    public boolean loadPending = true;

    /** The reload text's click (CreatorPageAndKeyboardHideClickListener kind 7) marks a load pending again, as at the first open. */
    public final boolean isRefresh() {
        return loadPending;
    }

    public final void setRefresh(boolean refresh) {
        loadPending = refresh;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_creator_wallpaper_all;
    }

    @Override
    public final void showWallpapers(List<WallpaperBean> wallpapers) {
        // The binding nulls this field on unbind, so a late page is dropped and loadPending stays
        // as it was.
        if (mRefreshLayout == null) {
            return;
        }

        loadPending = false;

        // Both spinners are ended, because this one callback answers either kind of request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // A null or empty page ends paging, and the footer stops asking for more; otherwise the
        // page is appended to the end of the list.
        if (wallpapers == null || wallpapers.isEmpty()) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            adapter.appendWallpapers(wallpapers);
        }
    }

    @Override
    public final void showEmptyView() {
        loadPending = false;
    }

    @Override
    public final void onListChanged(ArrayList favors) {
        // Each item is checked against each change, and the break keeps only the first change with
        // a matching id. For example, with three items and a single change whose id matches the
        // item at position 1, only position 1 is updated and redrawn.
        if (adapter != null && adapter.items != null) {
            for (int i = 0; i < adapter.items.size(); i++) {
                for (int j = 0; j < favors.size(); j++) {
                    FavoriteChangeBean changeBean = (FavoriteChangeBean) favors.get(j);
                    if (changeBean.getId() == ((WallpaperBean) adapter.items.get(i)).getId()) {
                        ((WallpaperBean) adapter.items.get(i)).setCollection(changeBean.isFavorite());
                        ((WallpaperBean) adapter.items.get(i)).setCollect(changeBean.getCollectCount());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated() {
        loadLayoutType();
        mGroupNetwork.setVisibility(View.GONE);

        // The adapter outlives the view, so a rebuilt view keeps its items. Only the click
        // listener, which wraps this fragment, is set again.
        if (adapter == null) {
            adapter = new WallpaperAdapter(requireActivity(), false);
        }
        adapter.itemClickListener = new CallbackAdapter(this, 13);

        GridLayoutManager manager = new GridLayoutManager(requireActivity(), 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // The list stays hidden until addWallpapers receives a non-empty list.
        mRecyclerView.setVisibility(View.GONE);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setChangeDuration(0);

        // Pull-to-refresh is off and only load-more is on. Load-more events reach this fragment
        // through EventDispatcher with code 11.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshHeader(new LottieRefreshHeader(requireActivity()));
        mRefreshLayout.setRefreshFooter(new FooterStateView(requireActivity()));
        mRefreshLayout.setOnLoadMoreListener(new EventDispatcher(this, 11));

        presenter.hideProgress();

        mTextReload.setOnClickListener(new ClickListenerDispatcher(this, 7));

        // Paired with the removal in unbind.
        ListenerManager.getInstance().addListener(this);

        AppUtils.INSTANCE.logAtlasShow("creator-all-portfolios", "author home");
        initViews();
    }

    /** Columns of the grid: two on a phone (the other version's tablet view sets it by the window). */
    public int spanCount = 2;

    /** Reads the window's layout type before the set-up (the other version's tablet view keeps it). */
    public void loadLayoutType() {
    }

    /** End of the set-up (the other version's tablet view gives the adapter its drag listener here). */
    public void initViews() {
    }

    /** The window's layout type changed (the other version's tablet view lays the grid out again then). */
    public void onLayoutTypeChanged(theme.ThemeManager themeManager) {
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    public void onDestroy() {
    }

    @Override
    public final void setRefreshing(boolean show) {
        // true shows the network group, empties the list and clears loadPending; false only hides
        // the group.
        if (show) {
            loadPending = false;
            if (mGroupNetwork != null) {
                mGroupNetwork.setVisibility(View.VISIBLE);
            }
            adapter.replaceWallpapers(new ArrayList<>());
        } else if (mGroupNetwork != null) {
            mGroupNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public final void addWallpapers(List<WallpaperBean> wallpapers) {

        // A null list is handled as empty.
        if (wallpapers == null) {
            wallpapers = new ArrayList<>();
        }

        loadPending = false;

        // The adapter is replaced even when the view is gone, so a later view shows the latest
        // data.
        adapter.replaceWallpapers(wallpapers);

        if (mRecyclerView == null) {
            return;
        }

        // For an empty result, the list is hidden and a toast reports that there are no
        // wallpapers.
        if (wallpapers.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            ToastUtil.showToast(R.string.string_no_wallpaper);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onListCleared() {
    }

    @Override
    public final void unbind() {
        // The presenter is told first, then the favorite listener is removed, and then the base
        // class releases the bindings.
        presenter.showProgress();
        ListenerManager.getInstance().removeListener(this);
        super.unbind();
    }
}
