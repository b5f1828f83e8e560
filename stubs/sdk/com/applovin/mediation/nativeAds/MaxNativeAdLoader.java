/* Stand-in for AppLovin MAX's MaxNativeAdLoader (com.applovin:applovin-sdk): no network, no paid ad.
   loadAd reports, on the main thread, a loaded ad in the view it was given (none for loadAd()).
   Called members only. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        MaxAd ad = () -> adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoaded(view, ad);
        });
    }

    public void destroy(MaxAd ad) {
    }
}
