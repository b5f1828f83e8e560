/*
 * Shows one set of wallpapers in a two-column grid under a toolbar titled with the set's name. The
 * presenter restores the set from the fragment's arguments; its name titles the toolbar and its
 * wallpapers seed the adapter. Pull-to-refresh is off, and only a deliberate pull past the message
 * footer asks the presenter for more. The presenter then calls back into showGallery to replace
 * the list, or into refreshItem to redraw one cell.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.belbera.customizechanger.R;

import com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.wallpaper.adapter.SetImageWallpaperAdapter;
import app.wallpaper.detail.GalleryClickListener;
import com.belbera.customizechanger.ui.fragment.wallpaper.service.GalleryPresenter;
import wallpaper.WallpaperListContract;
import wallpaper.WallpaperListView;
import refresh2.MessageView;
import ui.PresenterFragment;

import java.util.List;

public class SetImageGalleryFragmentView
	extends PresenterFragment<WallpaperListContract>
	implements WallpaperListView
{
	@BindView(R.id.toolbar)
	public MWToolbar mToolbar;
	@BindView(R.id.recycler_view)
	public RecyclerView mRecyclerView;
	@BindView(R.id.refresh_layout)
	public SmartRefreshLayout mRefreshLayout;

	public SetImageWallpaperAdapter galleryAdapter;
	public GalleryPresenter callback = null;

	@Override
	public final int getLayoutId()
	{
		return 2131558597;
	}

	public SetImageGalleryFragmentView()
	{
		galleryAdapter = null;
	}

	@Override
	public final void onViewCreated()
	{
		// Runs before getName and getWallpapers are read below, so the toolbar and the adapter see
		// the restored set.
		presenter.restoreState(fragment.getArguments());
		mToolbar.setBackButtonVisible(true);
		mToolbar.setTitle(presenter.getName());
		mToolbar.setBackButtonListener(new GalleryClickListener(this));
		if (galleryAdapter == null) {
			// Built once with the presenter's starting list and kept across view recreation; later
			// lists come in through showGallery.
			galleryAdapter = new SetImageWallpaperAdapter(requireActivity(), presenter.getWallpapers());
		}
		// Reassigned on each view creation because the listener refers to this view instance.
		galleryAdapter.listener = new PortfolioResultAndGalleryCallback(this, 13);

		GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
		mRecyclerView.setLayoutManager(gridLayoutManager);
		mRecyclerView.setAdapter(galleryAdapter);

		((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setChangeDuration(0L);

		mRefreshLayout.setEnableRefresh(false);
		mRefreshLayout.setEnableLoadMore(true);
		// With auto load-more off, reaching the end of the grid does not fetch a page; the user
		// has to pull up past the footer.
		mRefreshLayout.setEnableAutoLoadMore(false);
		MessageView footerView = new MessageView(requireActivity());
		footerView.setMsg(requireActivity().getString(2131886584));
		mRefreshLayout.setRefreshFooter(footerView);
		mRefreshLayout.setOnLoadMoreListener(
			new com.applovin.exoplayer2.a.PermissionAndPagingCallback(this, 11));
	}

	/** Columns of the grid: two on a phone (the other version's tablet view sets it by the window). */
	public int spanCount = 2;

	/** The set's pictures come with its arguments: nothing more to load first (the tablet view's hook). */
	public void loadData()
	{
	}

	/** Lays the grid out again (the other version's tablet view reads the window's orientation first). */
	public void updateLayout()
	{
	}

	/** The window's shape changed (the other version's tablet view lays the grid out again then). */
	public void onConfigChanged(theme.ThemeManager themeManager)
	{
	}

	public void onVisibilityChanged(boolean isVisible)
	{
	}

	@Override
	public final Fragment getHostFragment()
	{
		return fragment;
	}

	@Override
	public final void refreshItem(int position)
	{
		// Redraws just the one cell, and the zero change duration set above keeps it from
		// flashing.
		galleryAdapter.notifyItemChanged(position);
	}

	@Override
	public final void showGallery(List<WallpaperBean> beans)
	{
		SetImageWallpaperAdapter adapter = this.galleryAdapter;
		// A null list is ignored so the current items stay on screen. Otherwise the adapter takes
		// the list by reference and redraws every cell.
		if (beans != null) {
			adapter.beans = beans;
			adapter.notifyDataSetChanged();
		}
	}
}
