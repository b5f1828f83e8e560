/*
 * Bridges reward-ad callbacks to the wallpaper detail view's state. Completion marks an ad as
 * showing, and a shown ad triggers the view's detail-ad display. Dismissal may queue an
 * interstitial load, then clears the showing flag.
 */
package app.wallpaper.detail;

import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

import app.ads2.RewardListener;

public final class AdCallbackAdapter implements RewardListener {
    public final WallpaperDetailFragmentView view;

    public AdCallbackAdapter(WallpaperDetailFragmentView view) {
        this.view = view;
    }

    @Override
    public final void onRewardedAdCompleted() {
        view.adShowing = true;
    }

    @Override
    public final void onAdShown() {
        WallpaperDetailFragmentView.showDetailAd(view );
    }

    @Override
    public final void onAdDismissed() {
        // An interstitial is loaded only when the detail interstitial unit reports shown. One
        // listener is created lazily on the view and reused across dismissals.
        boolean adShown = AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.DETAIL_INTERSTITIAL);

        if (adShown) {
            if (view.interstitialListener == null) {
                view.interstitialListener = new InterstitialAdListener(view);
            }
            // 加载广告
            view.presenter.loadInterstitialAd(view.interstitialListener);
        }
        view.adShowing = false;
    }
}
