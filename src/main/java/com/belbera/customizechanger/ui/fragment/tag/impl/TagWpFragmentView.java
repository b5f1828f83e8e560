/*
 * Shows a tag's wallpapers in a two-column staggered grid, with pull-to-refresh and load-more
 * handled through a SmartRefreshLayout. The presenter fetches pages and calls back into
 * showWallpapers, appendWallpapers and the refresh and load-more callbacks, which update the
 * adapter and the layout's animations. onViewCreated wires the grid, the refresh layout and the
 * listeners, then asks for the first page. The view registers with ListenerManager there and
 * unregisters in unbind. The loading and refreshing flags record which kind of request is in
 * flight.
 */
package com.belbera.customizechanger.ui.fragment.tag.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.belbera.customizechanger.R;

import com.applovin.exoplayer2.a.PickerResultAndBitmapCallback;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.wallpaper.adapter.WallpaperAdapter;
import app.common.ListenerManager;
import callbacks.FollowListHolder;
import refresh2.FooterStateView;
import refresh2.LottieRefreshHeader;
import app.tag.wallpaper.TagWallpaperScrollListener;
import ui.PresenterFragment;
import wallpaper.WallpaperTabView;
import wallpaper.WallpaperView;

import java.util.ArrayList;
import java.util.List;

public class TagWpFragmentView
	extends PresenterFragment<WallpaperView>
	implements WallpaperTabView, ListenerManager.ListChangeListener
{
	@BindView(R.id.group_network)
	public Group mGroupNetwork;

	@BindView(R.id.recycler_view)
	public RecyclerView mRecyclerView;
	@BindView(R.id.refresh_layout)
	public SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.text_reload)
	public AppCompatTextView mTextReload;

	/**
	 * Created only when null, so an adapter that survives a view being torn down and rebuilt keeps
	 * its items and is reattached to the new RecyclerView.
	 */
	public WallpaperAdapter wallpaperAdapter;
	/**
	 * Cleared when a page is appended or load-more ends; nothing in this class sets it to true.
	 */
	public boolean loading = false;
	public boolean refreshing = false;

	public TagWpFragmentView()
	{
		wallpaperAdapter = null;
	}

	@Override
	public final int getLayoutId()
	{
		return 2131558602;
	}

	@Override
	public final void onViewCreated()
	{
		// Paired with removeListener in unbind, so the manager stops calling onListChanged once
		// this view is gone.
		ListenerManager.getInstance().addListener(this);

		// The presenter restores its state only when the fragment was given arguments; without
		// them it keeps its own defaults.
		if (fragment.getArguments() != null) {
			presenter.restoreState(fragment.getArguments());
		}
		mGroupNetwork.setVisibility(View.GONE);
		if (wallpaperAdapter == null) {
			wallpaperAdapter = new WallpaperAdapter(requireActivity(), false);
		}
		// Reassigned on every view creation because the listener holds this view instance.
		wallpaperAdapter.itemClickListener = new FollowListHolder(this, 7);
		StaggeredGridLayoutManager layoutManager =
			new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		// GAP_HANDLING_NONE stops the manager from moving items between the two columns to close
		// gaps, so cells stay in place while scrolling.
		layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
		wallpaperAdapter.displayMode = "waterfall";
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(wallpaperAdapter);
		((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setChangeDuration(0L);

		mRecyclerView.addOnScrollListener(new TagWallpaperScrollListener(this));

		mRefreshLayout.setEnableRefresh(true);
		mRefreshLayout.setEnableLoadMore(true);
		LottieRefreshHeader refreshHeader = new LottieRefreshHeader(requireActivity());
		mRefreshLayout.setRefreshHeader(refreshHeader);
		mRefreshLayout.setRefreshFooter(new FooterStateView(requireActivity()));
		mRefreshLayout.setOnRefreshListener(new com.applovin.exoplayer2.e.b.FollowStateAndRefreshCallback(this, 6));
		mRefreshLayout.setOnLoadMoreListener(new PickerResultAndBitmapCallback(this, 8));
		// Requested only after the adapter is attached, because a reply reaches showWallpapers,
		// which writes straight into the adapter.
		presenter.refreshList();
		mTextReload.setOnClickListener(new com.applovin.impl.a.a.b.a.TemplateMakeAndCartoonReloadClickListener(this, 7));
	}

	/** Columns of the grid (two on a phone) and the last visible row of each (the other version's tablet view sets them by the window). */
	public int spanCount = 2;
	/**
	 * One slot per column, so its length must match spanCount when the staggered manager fills it
	 * with each column's last visible position.
	 */
	public int[] lastVisibleItemArray = new int[2];

	/** Loads the first page again. */
	public void loadData()
	{
		presenter.refreshList();
	}

	/** The window's shape changed (the other version's tablet view lays the grid out again then). */
	public void onConfigChanged(theme.ThemeManager themeManager)
	{
	}

	public void onVisibilityChanged(boolean isVisible)
	{
	}

	@Override
	public final void unbind()
	{
		// Removed before the bindings are released, so no list change arrives while the view
		// fields are being cleared.
		ListenerManager.getInstance().removeListener(this);
		super.unbind();
		presenter.showEmpty();
	}

	@Override
	public final void showWallpapers(List<WallpaperBean> beans)
	{
		// Replaces the whole list, as on a refresh; appendWallpapers adds a further page instead.
		wallpaperAdapter.replaceWallpapers(beans);
	}

	@Override
	public final void onListCleared()
	{

	}

	@Override
	public final Fragment getHostFragment()
	{
		return fragment;
	}

	@Override
	public final void onListChanged(ArrayList list)
	{
		// A changed list from ListenerManager goes to the presenter as favourites rather than
		// straight into the adapter.
		presenter.showFavorites(list);
	}

	@Override
	public final void showTab(int position)
	{
		wallpaperAdapter.notifyItemChanged(position);
	}

	@Override
	public final void appendWallpapers(List<WallpaperBean> beans)
	{
		loading = false;
		wallpaperAdapter.appendWallpapers(beans);
	}

	@Override
	public final void setLoadMoreEnabled(boolean enabled)
	{
		// Bound views are null after the binding's unbind, so a late presenter reply must do
		// nothing.
		if (mRefreshLayout == null)
			return;
		loading = false;
		mRefreshLayout.finishLoadMore();
	}

	@Override
	public final void setRefreshEnabled(boolean enabled)
	{
		if (mGroupNetwork == null)
			return;
		if (enabled) {
			mGroupNetwork.setVisibility(View.VISIBLE);
		}
		else {
			mGroupNetwork.setVisibility(View.GONE);
		}
	}

	@Override
	public final void finishRefresh()
	{
		if (mRefreshLayout == null)
			return;
		// Marking no more data stops the footer from offering another page until hideLoading
		// clears it.
		refreshing = true;
		mRefreshLayout.setNoMoreData(true);
	}

	@Override
	public final void hideLoading()
	{
		if (mRefreshLayout == null)
			return;
		// Ends the header animation and lets load-more work again.
		refreshing = false;
		mRefreshLayout.finishRefresh();
		mRefreshLayout.setNoMoreData(false);
	}
}
