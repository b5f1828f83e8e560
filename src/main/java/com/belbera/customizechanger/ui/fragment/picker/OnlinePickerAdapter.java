/*
 * Grid adapter for the online picker that mixes native ad cells into the wallpaper items. When the
 * ad unit is enabled, setItems and appendItems rebuild the list through buildAdList, which places
 * an AdMediaOnlineInfo marker at a fixed interval. getItemViewType reports markers as type 2, and
 * onCreateViewHolder inflates the ad cell for that type. onBindViewHolder fills the ad cell from
 * the loader or requests an ad. The fragment's span lookup gives type 2 cells 3 spans.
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
import com.media.picker.bean.MediaOnlineInfo;
import com.media.picker.common.MediaPickerConfig;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.manage.AdConfigManager;

import app.ads.loader.AdScrollListener;
import app.ads.loader.NativeAdManager;
import app.ads.HomeNativeAdViewFactory;
import app.ads.InfoFlowAdLoader;
import app.packages.LoginChecker;
import media.picker.adapter.MediaItemAdapter;
import app.gallery3.OnlineMediaFragment;
import app.skeleton.ShimmerManager;

import java.util.ArrayList;
import java.util.List;

public final class OnlinePickerAdapter extends MediaItemAdapter
{

	/**
	 * Settings of the ad unit for this screen; its interval is the spacing buildAdList uses
	 * between ad slots.
	 */
	public AdConfigBean adConfig;
	public InfoFlowAdLoader adLoader;

	public OnlinePickerAdapter(final Context context, final MediaPickerConfig config,
	                    final OnlineMediaFragment fragment)
	{
		super(context, config, fragment);
		this.adConfig = AdConfigManager.getInstance().getConfig(AdConfigBean.AdUnit.SELECT_IMAGE_INFO);
		// buildAdList takes the index modulo this interval, so 0 would divide by zero; 9 is stored
		// on the config instead.
		if (this.adConfig.getInterval() == 0) {
			this.adConfig.setInterval(9);
		}
		this.adLoader = new InfoFlowAdLoader(context, AdConfigBean.AdUnit.SELECT_IMAGE_INFO.getId(),
		                                     new HomeNativeAdViewFactory(context));
		// Logs a tracking event when the ad unit is disabled, in which case the lists keep no ad
		// slots.
		if (!AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.SELECT_IMAGE_INFO)) {
			LoginChecker.trackEvent("pictureselection", "ad_close");
		}
	}

	@Override
	public final void appendItems(final List<MediaOnlineInfo> list)
	{
		// Size before appending; the inserted range reported below starts here.
		final int oldItemCount = this.items.size();
		this.items.addAll(list);
		if (AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.SELECT_IMAGE_INFO)) {
			// The whole list is rebuilt, so existing ad slots are walked again along with the new
			// items.
			this.items = this.buildAdList(this.items);
		}
		// Everything past the old size is announced as inserted, ad slots included.
		this.notifyItemRangeInserted(oldItemCount, this.items.size() - oldItemCount);
	}

	@Override
	public final void setItems(final List<MediaOnlineInfo> items)
	{
		if (items == null) {
			return;
		}
		List<MediaOnlineInfo> items2 = this.items;
		// The previous list is cleared only if it is a different object; passing the same list
		// back does not wipe it.
		if (items2 != null && items2 != items) {
			items2.clear();
		}
		this.items = items;
		if (AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.SELECT_IMAGE_INFO)) {
			this.items = this.buildAdList(this.items);
		}
		this.notifyDataSetChanged();
	}

	/**
	 * Returns a new list with ad markers inserted; a null or empty input yields an empty list. If
	 * no element matches a fresh marker, lastIndexOf gives -1, and with interval 9 an ad follows
	 * the items at indices 8, 17 and so on.
	 */
	public final ArrayList<MediaOnlineInfo> buildAdList(List<MediaOnlineInfo> items2)
	{
		final ArrayList<MediaOnlineInfo> items = new ArrayList<>();
		if (items2 != null && items2.size() > 0) {
			final int index = items2.lastIndexOf(new AdMediaOnlineInfo());
			for (int i = 0; i < items2.size(); ++i) {
				items.add(items2.get(i));
				if (i > index && (i - index) % this.adConfig.getInterval() == 0) {
					items.add(new AdMediaOnlineInfo());
				}
			}
			// A list no longer than the interval gets one trailing ad: 4 items with interval 9 end
			// as 4 items plus one ad.
			if (items2.size() <= this.adConfig.getInterval()
					&& !(items.get(items.size() - 1) instanceof AdMediaOnlineInfo)) {
				items.add(new AdMediaOnlineInfo());
			}
		}
		return items;
	}

	@Override
	public final void onAttachedToRecyclerView(final RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
		final NativeAdManager manager = this.adLoader;
		// The loader holds the grid it is attached to, and a scroll listener wrapping the loader
		// is added to that grid.
		manager.recyclerView = recyclerView;
		if (recyclerView != null) {
			recyclerView.addOnScrollListener(new AdScrollListener(manager));
		}
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
	{
		// Media cells keep the base binding; only ad cells are bound here.
		if (!(viewHolder instanceof OnlinePickerViewHolder)) {
			super.onBindViewHolder(viewHolder, position);
			return;
		}

		final OnlinePickerViewHolder holder = (OnlinePickerViewHolder)viewHolder;
		// A recycled holder may still show an earlier ad, so it is emptied and the shimmer
		// placeholder shown first.
		holder.adContainer.removeAllViews();
		holder.adLayout.setVisibility(View.VISIBLE);
		ShimmerManager.getInstance().applyShimmer(
				holder.itemView.getContext().getResources().getColor(2131100053), holder.adLayout);
		// A view already loaded for this position is shown right away; otherwise a load is
		// requested, and OnlineAdViewListener fills the cell when it completes.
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
			holder.getAdapter().adLoader.loadAdWithListener(position, new OnlineAdViewListener(holder));
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
	{
		// Type 2 marks ad entries in getItemViewType; every other type is built by the base
		// adapter.
		if (viewType == 2) {
			final View view =
			LayoutInflater.from(parent.getContext()).inflate(2131558648, parent, false);
			return new OnlinePickerViewHolder(view);
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	@Override
	public final int getItemViewType(final int position)
	{
		// Positions index items as rebuilt by buildAdList, markers included.
		if (this.items.get(position) instanceof AdMediaOnlineInfo) {
			return 2;
		}
		return 1;
	}

	/**
	 * Ad cell holder: adContainer holds the native ad view, and adLayout is the shimmer
	 * placeholder hidden once the ad is shown.
	 */
	public final class OnlinePickerViewHolder extends RecyclerView.ViewHolder
	{
		public FrameLayout adContainer = null;
		public ConstraintLayout adLayout = null;

		public OnlinePickerViewHolder(final View view)
		{
			super(view);
			this.adContainer = (FrameLayout)view.findViewById(R.id.ad_container);
			this.adLayout = (ConstraintLayout)view.findViewById(2131362836);
		}

		// 所属适配器
		OnlinePickerAdapter getAdapter()
		{
			return OnlinePickerAdapter.this;
		}
	}
}
