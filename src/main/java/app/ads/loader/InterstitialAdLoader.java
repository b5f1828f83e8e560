/*
 * Wraps an AppLovin MAX interstitial for the AdLoaderBase contract. load, isReady, show and
 * destroy go straight to the MaxInterstitialAd, and its listener events are relayed to the
 * AdCallback passed at construction. Registering this object as the listener in the constructor is
 * what links the two, and every relay drops the event when the callback is null.
 */
package app.ads.loader;

import adloader.AdLoaderBase;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Objects;

import app.misc.AdCallback;

public final class InterstitialAdLoader extends AdLoaderBase implements MaxAdListener {
    /**
     * Bound to one ad unit id and Activity for the loader's lifetime; each operation checks it for
     * null before use.
     */
    public final MaxInterstitialAd interstitialAd;

    public InterstitialAdLoader(String adUnitId, Activity activity, AdCallback callback) {
        super(callback);
        this.interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        // Without this registration none of the MaxAdListener methods below would be called.
        this.interstitialAd.setListener(this);
    }

    @Override // adloader.AdLoaderBase
    public final boolean isReady() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            return maxInterstitialAd.isReady();
        }
        return false;
    }

    @Override // adloader.AdLoaderBase
    public final void destroy() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
    }

    @Override // adloader.AdLoaderBase
    public final void load() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
    }

    @Override // adloader.AdLoaderBase
    public final void show() {
        // Showing is gated on isReady, so calling show before a load completes does nothing rather
        // than reaching the SDK.
        if (this.interstitialAd != null && isReady()) {
            this.interstitialAd.showAd();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        maxAd.getAdUnitId();
        maxError.getCode();
        maxError.getMessage();
        Objects.toString(maxError.getWaterfall());
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            // Display failures reach the callback as onAdShowFailed, carrying the SDK error with
            // its code and message.
            adCallback.onAdShowFailed(maxError);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            adCallback.onAdShown();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            // Hiding is only relayed; nothing in this class starts the next load, so a caller
            // wanting another ad must call load again.
            adCallback.onAdHidden();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        maxError.getCode();
        maxError.getMessage();
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            // The MaxError is passed on unchanged, and no retry happens in this class.
            adCallback.onAdLoadFailed(maxError);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        isReady();
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            // Relayed once the SDK reports a loaded ad, which is the callback's cue that show may
            // now succeed.
            adCallback.onAdLoaded();
        }
    }
}
