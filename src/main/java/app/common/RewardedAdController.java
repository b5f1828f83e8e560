/*
 * Drives one rewarded ad for an ad unit chosen by the subclass and reports results to a
 * RewardListener. showAd records the activity, listener and placement, creates the loader through
 * AdLoaderFactory if there is none, and starts a load with a timeout when the ad is neither ready
 * nor already loading. Each loader callback clears loading and logs events tagged with the
 * placement, and load success or failure cancels the timeout. setPosition shows the ad when it is
 * ready, and releaseAd destroys the loader and drops the activity.
 */
package app.common;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AdConfigBean;

import app.misc.AdCallback;

import adloader.AdLoaderBase;

import ie.AdLoaderFactory;

import app.reflect2.MiscUtils;

import app.ads2.RewardListener;

public abstract class RewardedAdController {

    public Activity activity;
    public AdLoaderBase rewardedAd;
    /**
     * Placement name attached to each logged event; it stays detailPage until showAd or
     * setPosition replaces it.
     */
    public String position = "detailPage";
    public RewardListener listener;
    /**
     * True from showAd until the next loader callback; load success and failure are logged only
     * while it is set.
     */
    public boolean loading = false;

    /**
     * Posted on the main handler 8000 ms after a load starts, and removed when the load succeeds
     * or fails or another load begins.
     */
    public androidx.activity.AdTimeoutAndMenuDialogRunnable timeoutRunnable = new androidx.activity.AdTimeoutAndMenuDialogRunnable(this, 15);

    /**
     * 子类实现，广告位type
     */
    public abstract AdConfigBean.AdUnit getAdUnit();


    public RewardedAdController() {
    }

    /**
     * 广告是否就绪
     */
    public final boolean isAdReady() {
        if (rewardedAd == null) return false;
        getAdUnit().getName();
        rewardedAd.isReady();
        return rewardedAd.isReady();
    }

    /**
     * After this, showAd must be given an activity again, since loadAd returns early without one.
     */
    public final void releaseAd() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        activity = null;
    }

    /**
     * 预加载广告
     */
    public final void loadAd() {
        //激励视频广告实例
        if (activity == null || getAdUnit() == null) {
            // Returns without creating a loader, so rewardedAd keeps its previous value.
            return;
        }
        // Each call builds a new loader and assigns it to rewardedAd; the load itself is started
        // by showAd.
        rewardedAd = AdLoaderFactory.create(activity, 2, getAdUnit().getId(), new AdCallback() {
            @Override
            public final void onAdLoadFailed(MaxError error) {
                AdConfigBean.AdUnit adUnit = getAdUnit();
                adUnit.getName();
                int code = error.getCode();
                error.getMessage();

                MWApplication.mainHandler.removeCallbacks(timeoutRunnable);

                // A failed load also reports onAdDismissed, so the listener gets the same signal
                // for no ad as for a closed one.
                if (listener != null) {
                    listener.onAdDismissed();
                }

                if (loading) {
                    MiscUtils.logRewardedAdLoadFail(code, position, error.getMessage());
                }
                loading = false;
            }

            @Override
            public final void onAdClicked() {
                AdConfigBean.AdUnit adUnit = getAdUnit();
                adUnit.getName();
                String msg = position;
                Bundle mparam = new Bundle();
                mparam.putString("position", msg);
                MiscUtils.logEvent(mparam, "Rewarded_ad_click");

                loading = false;
            }

            @Override
            public final void onUserRewarded() {
                loading = false;
                AdConfigBean.AdUnit adUnit = getAdUnit();
                adUnit.getName();

                if (listener != null) {
                    listener.onRewardedAdCompleted();
                }
            }

            @Override
            public final void onAdDisplayFailed(MaxError error) {
                AdConfigBean.AdUnit adUnit = getAdUnit();
                adUnit.getName();
                error.getCode();
                error.getMessage();

                if (listener != null) {
                    listener.onAdDismissed();
                }

                loading = false;
                String msg = position;
                String message = error.getMessage();
                Bundle mparam = new Bundle();
                mparam.putString("position", msg);
                mparam.putString("message", message);
                MiscUtils.logEvent(mparam, "Rewarded_ad_show_fail");
            }

            @Override
            public final void onAdHidden() {

                loading = false;
                AdConfigBean.AdUnit adUnit = getAdUnit();
                adUnit.getName();
                String msg = position;
                Bundle mparam = new Bundle();
                mparam.putString("position", msg);
                MiscUtils.logEvent(mparam, "Rewarded_ad_close");

                // Closing the ad reports onAdShown, while the reward arrives separately through
                // onRewardedAdCompleted.
                if (listener != null) {
                    listener.onAdShown();
                }
            }

            @Override
            public final void onAdLoaded() {

                AdConfigBean.AdUnit adUnit = getAdUnit();
                adUnit.getName();

                MWApplication.mainHandler.removeCallbacks(timeoutRunnable);

                if (loading) {
                    String msg = position;
                    Bundle mparam = new Bundle();
                    mparam.putString("position", msg);
                    MiscUtils.logEvent(mparam, "Rewarded_ad_load_success");
                }
                loading = false;
            }

            @Override
            public final void onAdDisplayed() {
                loading = false;
                AdConfigBean.AdUnit adUnit = getAdUnit();
                adUnit.getName();

                String msg = position;
                Bundle mparam = new Bundle();
                mparam.putString("position", msg);
                MiscUtils.logEvent(mparam, "Rewarded_ad_show");
            }
        });
    }

    /**
     * 显示广告
     *
     */
    public final void showAd(Activity activity, RewardListener listener, String position) {
        this.position = position;
        this.listener = listener;
        this.activity = activity;
        // Creates the loader on first use; activity was just set, so only a missing ad unit stops
        // it.
        if (rewardedAd == null) {
            loadAd();
        }
        final AdConfigBean.AdUnit adUnit = getAdUnit();
        adUnit.getName();
        rewardedAd.isReady();
        // 广告未就绪且未在加载时开始加载，并设置超时
        if (rewardedAd != null && !rewardedAd.isReady() && !loading) {
            // Any earlier timeout is removed first so that only one is pending.
            MWApplication.mainHandler.removeCallbacks(timeoutRunnable);
            String msg = this.position;
            Bundle mparam = new Bundle();
            mparam.putString("position", msg);
            MiscUtils.logEvent(mparam, "Rewarded_ad_start_load");
            rewardedAd.load();

            MWApplication.mainHandler.postDelayed(timeoutRunnable, 8000);
        }
        // Set even when no new load started, for example when the ad is already ready; the next
        // callback of any kind clears it.
        loading = true;
    }

    /**
     * 设置位置，广告就绪时展示
     *
     */
    public final void setPosition(String position) {
        this.position = position;
        if (rewardedAd != null) {
            // Shows the ad only if it has already loaded; otherwise the call only updates the
            // placement.
            if (rewardedAd.isReady()) {
                rewardedAd.show();
            }
        }
    }
}
