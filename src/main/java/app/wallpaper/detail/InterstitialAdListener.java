/*
 * Maps interstitial ad events onto the detail view: a load clears the adShowing flag, a close sets
 * it, a failure calls showDetailAd, and clicks are ignored.
 */
package app.wallpaper.detail;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

import app.ads2.AdListener;

public final class InterstitialAdListener implements AdListener {
    public final WallpaperDetailFragmentView view;

    public InterstitialAdListener(WallpaperDetailFragmentView view) {
        this.view = view;
    }

    @Override
    public final void onAdLoaded() {
        view.adShowing = false;
    }

    @Override
    public final void onAdFailed() {
        WallpaperDetailFragmentView.showDetailAd(view);
    }

    @Override
    public final void onAdClosed() {
        view.adShowing = true;
    }

    @Override
    public final void onAdClicked() {

    }
}
