/*
 * Loads a MAX native ad bound to an Activity, rendering into adView when one is set, and relays
 * listener events to the AdCallback given at construction. The anonymous listener keeps only the
 * newest loaded ad and destroys any earlier one. destroy releases that held ad. Callers set adView
 * before load, since load picks the rendering path from it.
 */
package app.ads.loader;

import adloader.AdLoaderBase;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Objects;

import app.misc.AdCallback;

public final class NativeAdLoader extends AdLoaderBase {
    public final MaxNativeAdLoader loader;
    /**
     * Latest ad from onNativeAdLoaded, and the one destroy hands back to the loader.
     */
    public MaxAd nativeAd;
    /**
     * Created by a field initializer, which runs before the constructor body, so the constructor
     * can register it.
     */
    public MaxNativeAdListener listener = new MaxNativeAdListener() {
        @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
        public final void onNativeAdClicked(MaxAd ad) {
            super.onNativeAdClicked(ad);
            AdLoaderBase adLoaderBase = NativeAdLoader.this;
            Object state = adLoaderBase.state;
            AdCallback adCallback = (AdCallback) adLoaderBase.callback;
            if (adCallback != null) {
                adCallback.onNativeClicked();
            }
        }

        @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
        public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
            super.onNativeAdLoadFailed(adUnitId, maxError);
            Object state = NativeAdLoader.this.state;
            maxError.getCode();
            maxError.getMessage();
            Objects.toString(maxError.getWaterfall());
            AdCallback adCallback = (AdCallback) NativeAdLoader.this.callback;
            if (adCallback != null) {
                // Failures are only forwarded; an ad held from an earlier success is kept.
                adCallback.onNativeLoadFailed(maxError);
            }
        }

        @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
        public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
            super.onNativeAdLoaded(nativeAdView, ad);
            Object state = NativeAdLoader.this.state;
            MaxAd maxAd = NativeAdLoader.this.nativeAd;
            // Only the older ad is released here, and only when the loader exists; the new ad is
            // stored in its place regardless.
            if (maxAd != null) {
                MaxNativeAdLoader maxNativeAdLoader = NativeAdLoader.this.loader;
                if (maxNativeAdLoader != null) {
                    maxNativeAdLoader.destroy(maxAd);
                }
            }
            NativeAdLoader.this.nativeAd = ad;
            AdCallback adCallback = (AdCallback) NativeAdLoader.this.callback;
            // A null view skips onNativeLoaded even though the ad was stored.
            if (adCallback == null || nativeAdView == null) {
                return;
            }
            adCallback.onNativeLoaded();
        }
    };

    public NativeAdLoader(String adUnitId, Activity activity, AdCallback callback) {
        super(callback);
        this.loader = new MaxNativeAdLoader(adUnitId, activity);
        this.loader.setNativeAdListener(this.listener);
    }

    @Override // adloader.AdLoaderBase
    public final boolean isReady() {
        return false;
    }

    @Override // adloader.AdLoaderBase
    public final void show() {
    }

    @Override // adloader.AdLoaderBase
    public final void destroy() {
        // Exceptions from releasing the ad are printed rather than propagated.
        try {
            if (this.nativeAd != null && this.loader != null) {
                this.loader.destroy(this.nativeAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // adloader.AdLoaderBase
    public final void load() {
        if (this.loader != null) {
            // Rendering into a preset view requires it to be a MaxNativeAdView; without one, the
            // SDK load is started with no target view.
            if (this.adView != null) {
                this.loader.loadAd((MaxNativeAdView) this.adView);
            } else {
                this.loader.loadAd();
            }
        }
    }
}
