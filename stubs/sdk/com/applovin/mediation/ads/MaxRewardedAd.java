/* Stand-in for AppLovin MAX's MaxRewardedAd (com.applovin:applovin-sdk): one instance per ad unit, no
   network, no paid ad. loadAd reports a loaded ad on the main thread; showAd, once loaded, plays
   nothing and reports what a watched-to-the-end ad reports: displayed, video started, video completed,
   user rewarded (1 "reward"), hidden. Called members only. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(ad());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        MaxAd ad = ad();
        if (listener == null) return;
        listener.onAdDisplayed(ad);
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward() {
            @Override
            public String getLabel() {
                return "reward";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        });
        listener.onAdHidden(ad);
    }

    public void destroy() {
        ready = false;
        listener = null;
        synchronized (MaxRewardedAd.class) {
            instances.remove(adUnitId);
        }
    }

    private MaxAd ad() {
        return () -> adUnitId;
    }
}
