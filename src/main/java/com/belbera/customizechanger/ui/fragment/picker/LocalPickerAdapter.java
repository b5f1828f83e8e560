/*
 * Grid adapter for the local media picker that mixes native ad cells into the media list. When the
 * ad unit is enabled, updateMediaList copies the incoming list and inserts an AdMediaInfo marker
 * at a fixed interval. getItemViewType reports those markers as type 2, and onCreateViewHolder
 * inflates the ad cell for that type. onBindViewHolder fills the ad cell from the loader's cache
 * or starts a load. On attach, the loader gets the RecyclerView plus a scroll listener that wraps
 * it.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.adapters.facebook.R;
import com.media.picker.bean.MediaInfo;
import com.media.picker.common.MediaPickerConfig;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AdConfigManager;

import app.ads.loader.AdScrollListener;
import app.ads.loader.NativeAdManager;
import app.ads.HomeNativeAdViewFactory;
import app.ads.InfoFlowAdLoader;
import app.packages.LoginChecker;
import media.picker.adapter.MediaAdapter;
import app.skeleton.ShimmerManager;

import java.util.ArrayList;
import java.util.List;

// === 本地广告适配器 ===

public final class LocalPickerAdapter extends MediaAdapter
{

	/**
	 * Settings of the ad unit for this screen; its interval sets how many media items come between
	 * ad slots.
	 */
	public AdConfigBean adConfig;
	public InfoFlowAdLoader adLoader;

	public LocalPickerAdapter(final Context context, final MediaPickerConfig config)
	{
		super(context, config);
		this.adConfig = AdConfigManager.getInstance().getConfig(AdConfigBean.AdUnit.SELECT_IMAGE_INFO);
		// An interval of 0 would make the modulo in updateMediaList divide by zero, so 9 is stored
		// on the config instead.
		if (this.adConfig.getInterval() == 0) {
			this.adConfig.setInterval(9);
		}
		this.adLoader = new InfoFlowAdLoader(context, AdConfigBean.AdUnit.SELECT_IMAGE_INFO.getId(),
		                                     new HomeNativeAdViewFactory(context));
		// Logs a tracking event when the ad unit is disabled here; the adapter still works, just
		// without ad slots.
		if (!AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.SELECT_IMAGE_INFO)) {
			LoginChecker.trackEvent("pictureselection", "ad_close");
		}
	}

	@Override
	public final void updateMediaList(final List<MediaInfo> list)
	{
		// A null list is ignored and the current contents stay.
		if (list == null) {
			return;
		}

		this.mediaList = list;

		// 插入广告占位项
		if (AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.SELECT_IMAGE_INFO)) {
			final List<MediaInfo> infoList = this.mediaList;
			final ArrayList<MediaInfo> adList = new ArrayList<MediaInfo>();

			if ((infoList != null) && (infoList.size() > 0)) {
				// lastIndexOf gives -1 when no element matches, so i - index equals i + 1; with
				// interval 9 an ad then follows the items at indices 8, 17, 26 and so on.
				final int index = infoList.lastIndexOf(WallpaperBean.createAdItem());
				for (int i = 0; i < infoList.size(); ++i) {
					adList.add(infoList.get(i));
					if (i > index && (i - index) % this.adConfig.getInterval() == 0) {
						adList.add(new AdMediaInfo());
					}
				}
				// A short list still gets one slot at its end: 5 items with interval 9 add no ad
				// in the loop, so one is appended after the fifth. With exactly 9 items the loop
				// already ends on an ad, so none is added.
				if (infoList.size() <= this.adConfig.getInterval()
						&& !(adList.get(adList.size() - 1) instanceof AdMediaInfo)) {
					adList.add(new AdMediaInfo());
				}
			}

			// With ads enabled the field holds the new copy, not the caller's list; an empty input
			// leaves it empty.
			this.mediaList = adList;
		}

		this.notifyDataSetChanged();
	}

	@Override
	public final void onAttachedToRecyclerView(final RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
		final NativeAdManager manager = this.adLoader;
		// The loader keeps the grid reference it is given, replaced on each attach.
		manager.recyclerView = recyclerView;
		if (recyclerView != null) {
			recyclerView.addOnScrollListener(new AdScrollListener(manager));
		}
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
	{
		// Only ad cells use LocalPickerViewHolder; media cells go to the base binding.
		if (!(viewHolder instanceof LocalPickerViewHolder)) {
			super.onBindViewHolder(viewHolder, position);
			return;
		}

		final LocalPickerViewHolder holder = (LocalPickerViewHolder)viewHolder;
		// Holders are recycled, so the old ad view is removed and the shimmer placeholder is shown
		// before this position's ad is looked up.
		holder.adContainer.removeAllViews();
		holder.adLayout.setVisibility(View.VISIBLE);
		ShimmerManager.getInstance().applyShimmer(
				holder.itemView.getContext().getResources().getColor(2131100053), holder.adLayout);
		// Ad views are looked up by adapter position. A hit is shown at once; a miss starts a load
		// whose listener does the same swap later.
		final View view =
				holder.getAdapter().adLoader.getNativeAdView(position);
		if (view != null) {
			final ViewGroup vg = (ViewGroup)view.getParent();
			if (vg != null) {
				vg.removeView(view);
			}
			ShimmerManager.getInstance().clearShimmer(holder.adLayout);
			holder.adLayout.setVisibility(View.GONE);
			holder.adContainer.addView(view);
		} else {
			holder.getAdapter().adLoader.loadAdWithListener(position, new LocalAdViewListener(holder));
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
	{
		// Type 2 comes from getItemViewType for AdMediaInfo entries; every other type uses the
		// base cell.
		if (viewType == 2) {
			final View view =
			LayoutInflater.from(parent.getContext()).inflate(2131558648, parent, false);
			return new LocalPickerViewHolder(view);
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	@Override
	public final int getItemViewType(final int position)
	{
		// Positions index the list built by updateMediaList, ad markers included.
		if (this.mediaList.get(position) instanceof AdMediaInfo) {
			return 2;
		}
		return 1;
	}

	/**
	 * Ad cell holder: adContainer receives the ad view, and adLayout is the shimmer placeholder
	 * shown until the ad arrives.
	 */
	public final class LocalPickerViewHolder extends RecyclerView.ViewHolder
	{
		public FrameLayout adContainer = null;
		public ConstraintLayout adLayout = null;

		public LocalPickerViewHolder(final View view)
		{
			super(view);
			this.adContainer = (FrameLayout)view.findViewById(R.id.ad_container);
			this.adLayout = (ConstraintLayout)view.findViewById(2131362836);
		}

		// 所属适配器
		LocalPickerAdapter getAdapter()
		{
			return LocalPickerAdapter.this;
		}
	}
}
