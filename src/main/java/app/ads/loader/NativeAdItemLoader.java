/*
 * Loads one MAX native ad, optionally rendered into a supplied view, and keeps the latest loaded
 * ad so it can be destroyed later. NativeAdManager creates one of these per list position, sets
 * adView and then calls load. The anonymous listener relays click, failure and success to the
 * AdCallback. Each new load result destroys the previously held ad first, so a loader holds at
 * most one ad.
 */
package app.ads.loader;

import adloader.AdLoaderBase;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Objects;

import app.misc.AdCallback;

public final class NativeAdItemLoader extends AdLoaderBase {
    public final MaxNativeAdLoader loader;
    /**
     * Most recently loaded ad; non-null makes isReady true and gives destroy something to release.
     */
    public MaxAd nativeAd;
    /**
     * Field initializers run after super(callback) and before the constructor body, so this
     * listener already exists when the constructor registers it.
     */
    public MaxNativeAdListener listener = new MaxNativeAdListener() {
        @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
        public final void onNativeAdClicked(MaxAd ad) {
            super.onNativeAdClicked(ad);
            AdLoaderBase adLoaderBase = NativeAdItemLoader.this;
            Object state = adLoaderBase.state;
            AdCallback adCallback = (AdCallback) adLoaderBase.callback;
            if (adCallback != null) {
                adCallback.onNativeClicked();
            }
        }

        @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
        public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
            super.onNativeAdLoadFailed(adUnitId, maxError);
            Object state = NativeAdItemLoader.this.state;
            maxError.getCode();
            maxError.getMessage();
            Objects.toString(maxError.getWaterfall());
            AdCallback adCallback = (AdCallback) NativeAdItemLoader.this.callback;
            if (adCallback != null) {
                adCallback.onNativeLoadFailed(maxError);
            }
        }

        @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
        public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
            super.onNativeAdLoaded(nativeAdView, ad);
            Object state = NativeAdItemLoader.this.state;
            MaxAd maxAd = NativeAdItemLoader.this.nativeAd;
            // Destroying the previous ad before replacing it keeps a reload from leaving the older
            // ad unreleased.
            if (maxAd != null) {
                MaxNativeAdLoader maxNativeAdLoader = NativeAdItemLoader.this.loader;
                if (maxNativeAdLoader != null) {
                    maxNativeAdLoader.destroy(maxAd);
                }
            }
            NativeAdItemLoader.this.nativeAd = ad;
            AdCallback adCallback = (AdCallback) NativeAdItemLoader.this.callback;
            // The ad is stored even when no view came back, but the callback only hears
            // onNativeLoaded when a view did.
            if (adCallback == null || nativeAdView == null) {
                return;
            }
            adCallback.onNativeLoaded();
        }
    };

    public NativeAdItemLoader(String adUnitId, Context context, AdCallback callback) {
        super(callback);
        this.loader = new MaxNativeAdLoader(adUnitId, context);
        this.loader.setNativeAdListener(this.listener);
    }

    @Override // adloader.AdLoaderBase
    public final boolean isReady() {
        return this.nativeAd != null;
    }

    @Override // adloader.AdLoaderBase
    public final void show() {
    }

    @Override // adloader.AdLoaderBase
    public final void destroy() {
        // Release errors are printed and swallowed, so tearing down many loaders (as
        // NativeAdManager.clearAll does) keeps going.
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
            // A preset adView is cast to MaxNativeAdView, so anything else stored there throws
            // ClassCastException at load time.
            if (this.adView != null) {
                this.loader.loadAd((MaxNativeAdView) this.adView);
            } else {
                this.loader.loadAd();
            }
        }
    }
}
