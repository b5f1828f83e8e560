/*
 * Shows a portfolio's wallpapers in a two-column grid filled by one full list, which leaves the
 * load-more footer at its no-more-data state. Favorite changes from ListenerManager are passed to
 * the presenter and are not applied here. The presenter answers through setWallpapers or
 * setCurrentPosition, where the second redraws a single cell. The listener is registered in
 * onViewCreated and removed in unbind, and the adapter created in onViewCreated must exist before
 * any presenter callback arrives.
 */
package com.belbera.customizechanger.ui.fragment.creator.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import app.wallpaper.view.FavoriteView;

import clicks2.ItemClickDispatcher;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import app.ui.click.ActionClickListener;
import app.wallpaper.adapter.WallpaperAdapter;
import app.wallpaper.view.PreviewView;
import app.common.ListenerManager;
import ui.PresenterFragment;

import java.util.ArrayList;
import java.util.List;

public class PortfolioWpFragmentView extends PresenterFragment<FavoriteView>
        implements PreviewView, ListenerManager.ListChangeListener {

    @BindView(R.id.fragment_cwpack_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.fragment_cwpack_srl)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.fragment_wallpaper_internet_reload)
    public AppCompatTextView mTextReload;

    @BindView(R.id.fragment_wallpaper_group_network)
    public Group mGroupNetwork;

    public WallpaperAdapter adapter = null;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_creator_wallpaper_all;
    }

    @Override
    public final void onListChanged(ArrayList favors) {
        // The change list goes to the presenter as received, and the presenter decides which cells
        // to refresh.
        presenter.updateFavorites(favors);
    }

    @Override
    public final void onViewCreated() {
        loadLayoutType();
        mGroupNetwork.setVisibility(View.GONE);

        // A rebuilt view reuses the existing adapter and its items. Only the click dispatcher,
        // which wraps this fragment, is set again.
        if (adapter == null) {
            adapter = new WallpaperAdapter(requireActivity(), false);
        }
        adapter.itemClickListener = new ItemClickDispatcher(this, 9);

        GridLayoutManager manager = new GridLayoutManager(requireActivity(), 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setChangeDuration(0);

        // Pull-to-refresh is off and load-more is on, but no load-more listener is attached here.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));

        presenter.hideProgress();

        // Clicks on the reload text reach this fragment through ActionClickListener with code 9.
        mTextReload.setOnClickListener(new ActionClickListener(this, 9));

        ListenerManager.getInstance().addListener(this);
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
    public final void setLoading(boolean show) {
        if (show) {
            // The group is read without a null check, so this needs the view to still be bound.
            mGroupNetwork.setVisibility(View.VISIBLE);
        } else {
            mGroupNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setWallpapers(List<WallpaperBean> wallpapers) {
        // One call delivers the whole portfolio, so paging is marked finished right away.
        adapter.replaceWallpapers(wallpapers);
        mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public final void onListCleared() {
    }

    @Override
    public final Fragment getFragment() {
        // Returns the fragment field inherited from PresenterFragment.
        return fragment;
    }

    @Override
    public final void setCurrentPosition(int position) {
        // Redraws the cell from the adapter's current data without changing any items.
        adapter.notifyItemChanged(position);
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
