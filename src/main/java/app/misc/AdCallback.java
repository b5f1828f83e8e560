package app.misc;

import com.applovin.mediation.MaxError;

/**
 * Events of one ad slot, as the loaders report them; every event does nothing unless overridden.
 * Full-screen ads report shown/show-failed, rewarded ads displayed/display-failed and the reward,
 * native ads their own three events.
 */
public class AdCallback {
    public void onAdLoaded() {
    }

    public void onAdLoadFailed(MaxError error) {
    }

    public void onAdDisplayed() {
    }

    public void onAdDisplayFailed(MaxError error) {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed(MaxError error) {
    }

    public void onAdHidden() {
    }

    public void onAdClicked() {
    }

    public void onRewardStarted() {
    }

    public void onUserRewarded() {
    }

    public void onNativeLoaded() {
    }

    public void onNativeLoadFailed(MaxError error) {
    }

    public void onNativeClicked() {
    }
}
