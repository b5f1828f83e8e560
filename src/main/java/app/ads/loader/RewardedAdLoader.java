/*
 * Wraps a MAX rewarded ad for the AdLoaderBase contract and relays its listener events, including
 * reward events, to an AdCallback. The ad is obtained through MaxRewardedAd.getInstance rather
 * than constructed, and this object registers itself as its listener in the constructor. load,
 * isReady, show and destroy each check the ad for null and then delegate to it.
 */
package app.ads.loader;

import adloader.AdLoaderBase;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.Objects;

import app.misc.AdCallback;

public final class RewardedAdLoader extends AdLoaderBase implements MaxRewardedAdListener {
    /**
     * Bound to one ad unit id and Activity for this loader's lifetime.
     */
    public final MaxRewardedAd rewardedAd;

    public RewardedAdLoader(String adUnitId, Activity activity, AdCallback callback) {
        super(callback);
        this.rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        // This registration wires up every listener method below; without it no callback fires.
        this.rewardedAd.setListener(this);
    }

    @Override // adloader.AdLoaderBase
    public final boolean isReady() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            return maxRewardedAd.isReady();
        }
        return false;
    }

    @Override // adloader.AdLoaderBase
    public final void destroy() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.destroy();
        }
    }

    @Override // adloader.AdLoaderBase
    public final void load() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd != null) {
            maxRewardedAd.loadAd();
        }
    }

    @Override // adloader.AdLoaderBase
    public final void show() {
        // Show only reaches the SDK when an ad is ready; otherwise the call is ignored.
        if (this.rewardedAd != null && isReady()) {
            this.rewardedAd.showAd();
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
            // Display failures go to onAdDisplayFailed here, whereas InterstitialAdLoader reports
            // them as onAdShowFailed, so a shared AdCallback must handle both names.
            adCallback.onAdDisplayFailed(maxError);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            // Display is relayed as onAdDisplayed, the counterpart of the interstitial's
            // onAdShown.
            adCallback.onAdDisplayed();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            adCallback.onAdHidden();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
        maxError.getCode();
        maxError.getMessage();
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            // The error is passed on as is; no retry is made here.
            adCallback.onAdLoadFailed(maxError);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        isReady();
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            adCallback.getClass();
        }
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd maxAd) {
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            // Playback start is relayed separately from the reward itself.
            adCallback.onRewardStarted();
        }
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        AdCallback adCallback = (AdCallback) this.callback;
        if (adCallback != null) {
            // The reward grant is relayed without the MaxReward amount or label, so the callback
            // cannot tell rewards apart.
            adCallback.onUserRewarded();
        }
    }
}
