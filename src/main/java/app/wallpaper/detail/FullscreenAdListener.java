/*
 * Logs analytics for each stage of a fullscreen ad on the wallpaper detail page and relays most
 * stages to an interstitial listener, which updates the view's ad flags. Every event carries the
 * page name from the presenter's view under the key position. A successful load shows the
 * presenter's interstitial ad at once if one exists. The listener is optional, and each relay is
 * skipped when it is null.
 */
package app.wallpaper.detail;

import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.belbera.customizechanger.R;

import app.misc.AdCallback;

import app.ads2.AdListener;

import app.common.ToastUtil;

import analytics.DensityUtils;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

public final class FullscreenAdListener extends AdCallback {
    public final WallpaperDetailPresenter fragment;
    /**
     * Always an InterstitialAdListener or null, since the only constructor takes that type.
     */
    public final AdListener adListener;                  // 添加回调接口字段

    public FullscreenAdListener(WallpaperDetailPresenter fragment, InterstitialAdListener adListener) {
        this.fragment = fragment;
        this.adListener = adListener;                    // 初始化回调接口
    }

    @Override
    public final void onAdLoaded() {
        String message = fragment.mPresenterView.getPageName();
        Bundle bundle = new Bundle();
        bundle.putString("position", message);
        DensityUtils.logEvent(bundle, "Fullscreen_ad_load_success");
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.show();
        }
    }

    @Override
    public final void onAdLoadFailed(MaxError maxError) {
        // A load failure shows an error toast, logs the error code and message, and relays
        // onAdLoaded, which clears the view's adShowing flag.
        ToastUtil.show(R.string.ad_load_error);
        // 埋点
        String message = fragment.mPresenterView.getPageName();
        String code = maxError.getMessage();
        DensityUtils.logAdLoadFail(maxError.getCode(), message, code);

        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdClicked() {
        String message = fragment.mPresenterView.getPageName();
        Bundle bundle = new Bundle();
        bundle.putString("position", message);
        DensityUtils.logEvent(bundle, "Fullscreen_ad_click");
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdHidden() {
        String message = fragment.mPresenterView.getPageName();
        Bundle bundle = new Bundle();
        bundle.putString("position", message);
        DensityUtils.logEvent(bundle, "Fullscreen_ad_close");
        // Closing the ad relays onAdFailed, which calls the view's showDetailAd.
        if (adListener != null) {
            adListener.onAdFailed();
        }
    }

    @Override
    public final void onAdShowFailed(MaxError maxError) {
        String message = fragment.mPresenterView.getPageName();
        String code = maxError.getMessage();
        Bundle bundle = new Bundle();
        bundle.putString("position", message);
        bundle.putString("message", code);
        DensityUtils.logEvent(bundle, "Fullscreen_ad_show_fail");
        // A show failure also relays onAdLoaded, clearing adShowing.
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdShown() {
        String message = fragment.mPresenterView.getPageName();
        Bundle bundle = new Bundle();
        bundle.putString("position", message);
        DensityUtils.logEvent(bundle, "Fullscreen_ad_show");
        // Showing the ad relays onAdClosed, which sets the view's adShowing flag.
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

}
