/*
 * Binds SetImageGalleryFragmentView's toolbar, grid and refresh layout by id in the constructor;
 * unbind nulls those three fields and the target reference, and throws if called twice.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SetImageGalleryFragmentView_ViewBinding
	implements Unbinder
{
	/**
	 * Set in the constructor and nulled by the first unbind; a null value means the bindings are
	 * already gone.
	 */
	public SetImageGalleryFragmentView galleryTargetView;

	public SetImageGalleryFragmentView_ViewBinding(SetImageGalleryFragmentView target, View source)
	{
		this.galleryTargetView = target;

		// Each lookup fails if the id is missing from the layout or the view is not of the
		// expected class.
		target.mToolbar =
			Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"),
				R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
		target.mRecyclerView =
			Utils.castView(
				Utils.findRequiredView(source, com.belbera.customizechanger.R.id.recycler_view,
					"field 'mRecyclerView'"),
				com.belbera.customizechanger.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mRefreshLayout =
			Utils.castView(
				Utils.findRequiredView(source, com.belbera.customizechanger.R.id.refresh_layout,
					"field 'mRefreshLayout'"),
				com.belbera.customizechanger.R.id.refresh_layout, "field 'mRefreshLayout'",
				SmartRefreshLayout.class);
	}

	@Override
	public final void unbind()
	{
		SetImageGalleryFragmentView target = this.galleryTargetView;
		// A second unbind throws rather than nulling the fields again.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.galleryTargetView = null;

		// The fragment's fields point at no view after this, so it must not use them once unbound.
		target.mToolbar = null;
		target.mRecyclerView = null;
		target.mRefreshLayout = null;
	}
}
