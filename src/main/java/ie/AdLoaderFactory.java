/*
 * Picks the ad loader class from a numeric type and gives each loader the same unit id, activity
 * and callback.
 */
package ie;

import android.app.Activity;

import adloader.AdLoaderBase;

import app.ads.loader.InterstitialAdLoader;
import app.ads.loader.NativeAdLoader;
import app.ads.loader.RewardedAdLoader;
import app.misc.AdCallback;

/**
 * Builds the loader for an ad type: 1 full-screen (interstitial), 2 rewarded, else native.
 */
public final class AdLoaderFactory {

    public static AdLoaderBase create(Activity activity, int type, String adUnitId, AdCallback callback) {
        switch (type) {
            case 1:
                return new InterstitialAdLoader(adUnitId, activity, callback);
            case 2:
                return new RewardedAdLoader(adUnitId, activity, callback);
            // Any type besides 1 and 2, including 0 or negative values, yields a native loader.
            default:
                return new NativeAdLoader(adUnitId, activity, callback);
        }
    }
}
