/*
 * Callback for one native ad request made by the online picker adapter. When the ad for a position
 * loads, it moves the ad view into the holder's container and hides the shimmer placeholder.
 * Clicks and failed loads do nothing, so a failed load leaves the placeholder up.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxError;

import aditem.AdItemInfo;
import app.skeleton.ShimmerManager;

public final class OnlineAdViewListener implements AdItemInfo
{

	public final OnlinePickerAdapter.OnlinePickerViewHolder holder;

	@Override
	public final void onAdLoaded(final int position)
	{
		final View view = this.holder.getAdapter().adLoader.getNativeAdView(position);
		// The cached ad view may still be attached to an earlier cell, and a view can have only
		// one parent, so it is detached first.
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

	public OnlineAdViewListener(final OnlinePickerAdapter.OnlinePickerViewHolder holder)
	{
		this.holder = holder;
	}
}
