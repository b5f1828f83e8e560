/*
 * Load callback for one ad row of WallpaperAdapter. When the native ad for an index arrives, it is
 * taken from the adapter's loader and detached from any former parent. Its call-to-action button
 * is then shown or hidden by its text, and it replaces the shimmering card in the row's container.
 * Failures and clicks are ignored.
 */
package app.wallpaper.adapter;

import android.view.View;
import android.view.ViewGroup;

import aditem.AdItemInfo;
import app.skeleton.ShimmerManager;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdLoadCallback implements AdItemInfo {

    public final WallpaperAdapter.AdViewHolder holder;

    @Override
    public final void onAdLoadFailed(int index, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(int index) {
        MaxNativeAdView adView = holder.adapter.nativeAdLoader.getNativeAdView(index);
        // The view may still sit in a row it was bound to before, and a View accepts only one
        // parent.
        ViewGroup viewGroup = (ViewGroup) adView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(adView);
        }
        WallpaperAdapter.AdViewHolder.updateCallToAction(adView);
        ShimmerManager.getInstance().getClass();
        ShimmerManager.clearShimmer(holder.adCard);
        holder.adCard.setVisibility(View.GONE);
        holder.adContainer.addView(adView);
    }

    @Override
    public final void onAdClicked(int index) {
    }

    public NativeAdLoadCallback(WallpaperAdapter.AdViewHolder adViewHolder) {
        this.holder = adViewHolder;
    }
}
