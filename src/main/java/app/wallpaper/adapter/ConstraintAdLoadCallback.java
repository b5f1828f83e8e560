/*
 * Handles native ad load events for one ad row of WallpaperDetailAdapter. Only a successful load
 * does anything: it takes the loaded view from the adapter's loader and puts it into the row's
 * container in place of the shimmering placeholder layout. Clicks and failures are ignored.
 */
package app.wallpaper.adapter;

import android.view.View;
import android.view.ViewGroup;

import aditem.AdItemInfo;
import app.skeleton.ShimmerManager;

import com.applovin.mediation.MaxError;

public final class ConstraintAdLoadCallback implements AdItemInfo {

    public final WallpaperDetailAdapter.AdViewHolder holder;

    @Override
    public final void onAdClicked(int index) {
    }

    @Override
    public final void onAdLoaded(int index) {
        View nativeAdView = this.holder.adapter.adLoader.getNativeAdView(index);
        // A View can have only one parent, so the ad is detached from any earlier row first;
        // addView would throw otherwise.
        ViewGroup viewGroup = (ViewGroup) nativeAdView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(nativeAdView);
        }
        ShimmerManager.getInstance().getClass();
        ShimmerManager.clearShimmer(this.holder.adLayout);
        this.holder.adLayout.setVisibility(View.GONE);
        this.holder.adContainer.addView(nativeAdView);
    }

    @Override
    public final void onAdLoadFailed(int index, MaxError maxError) {
    }

    public ConstraintAdLoadCallback(WallpaperDetailAdapter.AdViewHolder adViewHolder) {
        this.holder = adViewHolder;
    }
}
