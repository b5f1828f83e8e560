/*
 * Callback for one native ad request made by the local picker adapter. When the ad for a position
 * loads, it swaps the holder's shimmer placeholder for the ad view. Click and failure events do
 * nothing, so after a failed load the placeholder stays visible.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxError;

import aditem.AdItemInfo;
import app.skeleton.ShimmerManager;

// === 广告加载监听 ===

public final class LocalAdViewListener implements AdItemInfo
{

	public final LocalPickerAdapter.LocalPickerViewHolder holder;

	@Override
	public final void onAdLoaded(final int position)
	{
		final View view = this.holder.getAdapter().adLoader.getNativeAdView(position);
		// A view can have only one parent, so the ad view is detached from any earlier container
		// before it is added here.
		final ViewGroup vg = (ViewGroup)view.getParent();
		if (vg != null) {
			vg.removeView(view);
		}
		ShimmerManager.getInstance().clearShimmer(this.holder.adLayout);
		this.holder.adLayout.setVisibility(View.GONE);
		this.holder.adContainer.addView(view);
	}

	@Override
	public final void onAdClicked(final int position)
	{
	}

	@Override
	public final void onAdLoadFailed(final int position, final MaxError error)
	{
	}

	public LocalAdViewListener(final LocalPickerAdapter.LocalPickerViewHolder holder)
	{
		this.holder = holder;
	}
}
