/*
 * Rewarded-ad callbacks that manage the view's adShown flag. The flag is set when the rewarded ad
 * completes, cleared when the ad is dismissed, and checked when an ad is shown.
 */
package app.sticker.detail2;

import com.belbera.customizechanger.ui.activity.sticker.impl.StickerDetailActivityView;

import app.ads2.RewardListener;

public final class RewardAdListener implements RewardListener {

    public final StickerDetailActivityView view;

    public RewardAdListener(StickerDetailActivityView view) {
        this.view = view;
    }

    @Override
    public void onAdShown() {
        StickerDetailActivityView view = this.view;
        // The message appears only while a completed reward has not yet been dismissed.
        if (view.adShown){
            view.showMessage("ad");
        }
    }

    @Override
    public void onAdDismissed() {
        view.adShown = false;
    }

    @Override
    public void onRewardedAdCompleted() {
        view.adShown = true;
    }
}
